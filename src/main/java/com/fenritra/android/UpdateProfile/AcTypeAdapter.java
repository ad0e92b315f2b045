/*
 * Shows a list of AccTypes in an AdapterView such as a spinner, one title_row_item row per entry
 * with its Ac_Type text. The adapter keeps the caller's list reference rather than a copy, so
 * getCount, getItem and getView all read its current contents, and changes to that list need
 * notifyDataSetChanged before they are redrawn. getView inflates a row only when no recycled view
 * is passed, and it keeps the row's TextView in a ViewHolder stored as the row's tag.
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

class AcTypeAdapter extends BaseAdapter {

    ArrayList<AccTypes> macType;
    private Context mContext;


    public AcTypeAdapter(Context context, ArrayList<AccTypes> acTypes) {
        mContext = context;
        macType = acTypes;

    }

    @Override
    public int getCount() {
        return macType.size();
    }

    @Override
    public Object getItem(int position) {
        return macType.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than particular entries.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (convertView == null) {

            holder = new ViewHolder();
            rowView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            rowView.setTag(holder);
            holder.title = (TextView) rowView.findViewById(R.id.title_row_id);
        } else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
            holder = (ViewHolder) rowView.getTag();
        }

        // object item based on the position
        holder.title.setText(macType.get(position).getAc_Type());
        return rowView;
    }

    // our ViewHolder
    // caches our TextView
    private class ViewHolder {
        private TextView title;

    }
}
