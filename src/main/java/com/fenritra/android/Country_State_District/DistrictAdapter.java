/*
 * Feeds a list widget with one row per District, showing its District_Name in
 * training_dist_row_item. Rows are inflated only when no view is recycled, and a ViewHolder stored
 * in the tag caches the text view for reuse.
 */
package com.fenritra.android.Country_State_District;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenritra.android.R;

import java.util.ArrayList;

/*Adapter that lists district names, one row per district
 */
public class DistrictAdapter extends BaseAdapter {

    private Context mContext;
    private final String TAG = DistrictAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    /**
     * List from the caller, not copied; getCount and getView read it on every call.
     */
    private ArrayList<District> mDist;

    public DistrictAdapter(Context context, ArrayList<District> dist) {
       this.mContext = context;
        this.mDist = dist;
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
    public long getItemId(int position){ return position;}

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        View row;
        ViewHolder holder ;
        if (view == null) {
            holder = new ViewHolder();
            row = LayoutInflater.from(mContext).inflate(R.layout.training_dist_row_item, viewGroup, false);
            row.setTag(holder);
            holder.training_dist_item =(TextView) row.findViewById(R.id.training_dist_row_item_id);
        }
        else {
            holder = (ViewHolder) view.getTag();
            row = view;
        }
        // Rebinds the text on every call, so a recycled row never keeps a previous district's
        // name.
        holder.training_dist_item.setText(mDist.get(pos).getDistrict_Name().toString());

        return row;
    }
    private class ViewHolder {
        private TextView training_dist_item;

    }
}
