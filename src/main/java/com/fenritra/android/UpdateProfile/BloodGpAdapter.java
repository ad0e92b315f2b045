/*
 * Adapts a list of BloodGp entries for an AdapterView, filling one title_row_item row per entry
 * with its blood group text. The adapter stores the caller's list itself, so its size and contents
 * are read fresh on every getCount, getItem and getView call, and notifyDataSetChanged is needed
 * after the list changes. Rows are inflated only when no view is offered for recycling; the
 * TextView found at inflation is cached in a ViewHolder that travels with the row as its tag.
 */
package com.fenritra.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenritra.android.R;

import java.util.ArrayList;

public class BloodGpAdapter extends BaseAdapter {

       ArrayList<BloodGp> mBloodGroups;
       private Context mContext;

       public BloodGpAdapter(Context context, ArrayList<BloodGp> bloodGroups) {
       mContext = context;
       mBloodGroups = bloodGroups;

    }

       @Override
       public int getCount() {
              return mBloodGroups.size();
  }

       @Override
       public Object getItem(int position) {
              return mBloodGroups.get(position);
  }

       @Override
       public long getItemId(int position) {
              return position;
  }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;
       View rowView = convertView;

    if (convertView == null)
    {
       holder = new ViewHolder();
       rowView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);

            // Setting the tag before the holder's field is filled works because the tag is the
            // holder object itself, completed on the next line.
            rowView.setTag(holder);
       holder.title = (TextView) rowView.findViewById(R.id.title_row_id);
  }
    else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
       holder = (ViewHolder) rowView.getTag();
  }

    // object item based on the position
       holder.title.setText(mBloodGroups.get(position).getBloodGp());
       return rowView;
  }

    // our ViewHolder
    // caches our TextView
       private class ViewHolder {
       private TextView title;
  }
 }
