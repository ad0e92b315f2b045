/*
 * Lists District entries in an AdapterView, one training_dist_row_item row per entry showing the
 * district name. The caller's list is kept by reference, so counts and rows always follow its
 * current contents. getView inflates a row only when convertView is null and otherwise reuses the
 * ViewHolder kept in the row's tag. Because it calls toString on getDistrict_Name, a District with
 * a null name throws a NullPointerException rather than showing an empty row.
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

public class DistrictAdapter extends BaseAdapter {

       private LayoutInflater mInflater;
       private final String TAG = DistrictAdapter.class.getSimpleName();
       private ArrayList<District> mDist;

       private Context mContext;
       public DistrictAdapter(Context context, ArrayList<District> mDist) {
       this.mContext = context;
       this.mDist = mDist;


    }

    @Override
    public int getCount() {
       return mDist.size();
    }

    @Override
    public Object getItem(int position) {
       return mDist.get(position);
    }

    @Override
    public long getItemId(int position) {
       return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View rowView = convertView;

       if (convertView == null) {

       holder = new ViewHolder();
       // The training_dist_row_item layout must contain training_dist_row_item_id; otherwise the
       // holder's TextView is null and setText fails.
       rowView = LayoutInflater.from(mContext).inflate(R.layout.training_dist_row_item, parent, false);
       rowView.setTag(holder);
       holder.training_dist_item = (TextView) rowView.findViewById(R.id.training_dist_row_item_id);
    } else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
       holder = (ViewHolder) rowView.getTag();
    }

    // object item based on the position
       holder.training_dist_item.setText(mDist.get(position).getDistrict_Name().toString());
       return rowView;
    }

    // our ViewHolder
    // caches our TextView
       private class ViewHolder {
       private TextView training_dist_item;
    }
}
