/*
 * Feeds a list widget with one text row per country name, taking Training.Country items rather
 * than the Country class of this package. getView inflates training_country_row_item only when no
 * recycled view is passed. It keeps a ViewHolder in the row's tag so later calls skip
 * findViewById.
 */
package com.fenritra.android.Country_State_District;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenritra.android.R;
import com.fenritra.android.UpdateProfile.Edit_profile_ResponcePojo;

import java.util.ArrayList;

/*Adapter that lists country names, one row per country
 */
public class CountryAdapter extends BaseAdapter {

    private Context mContext;
    private final String TAG = CountryAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    private ArrayList<Edit_profile_ResponcePojo> mState1;
    /**
     * Kept as passed in, not copied; getCount, getItem and getView read it directly on each call.
     */
    private ArrayList<com.fenritra.android.Training.Country> mCountry;

    public CountryAdapter(Context context, ArrayList<com.fenritra.android.Training.Country> country) {
       this.mContext = context;
        this.mCountry = country;
    }

    @Override
    public int getCount() {
        return mCountry.size();
    }

    @Override
    public Object getItem(int position) {
        return mCountry.get(position);
    }

    @Override
    public long getItemId(int position){ return position;}

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        View row;
        ViewHolder holder ;
        if (view == null) {
            holder = new ViewHolder();
            row = LayoutInflater.from(mContext).inflate(R.layout.training_country_row_item, viewGroup, false);
            row.setTag(holder);
            holder.training_country_item =(TextView) row.findViewById(R.id.training_country_row_item_id);
        }
        else {
            holder = (ViewHolder) view.getTag();
            row = view;
        }
        // Each call overwrites the reused row's text with the current item's name, so no stale
        // name survives recycling.
        holder.training_country_item.setText(mCountry.get(pos).getCountry_Name().toString());

        return row;
    }
    private class ViewHolder {
        private TextView training_country_item;

    }
}
