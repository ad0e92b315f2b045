/*
 * Lists Country entries in an AdapterView, one training_country_row_item row per entry showing the
 * country name. It keeps the caller's list rather than a copy, so getCount, getItem and getView
 * read whatever the list holds at call time. getView inflates only when no recycled row is given,
 * caches the TextView in a ViewHolder tag, and calls toString on getCountry_Name, so a Country
 * whose name was never set makes getView throw a NullPointerException instead of showing an empty
 * row.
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

public class  CountryAdapter extends BaseAdapter {

       private LayoutInflater mInflater;
       private final String TAG = CountryAdapter.class.getSimpleName();
       private ArrayList<Country> mCountries;
       private ArrayList<Edit_profile_ResponcePojo>mState1;

       private Context mContext;
       public CountryAdapter(Context context, ArrayList<Country> mCountries) {
       this.mContext = context;
       this.mCountries = mCountries;


    }

    @Override
    public int getCount() {
       return mCountries.size();
    }

    @Override
    public Object getItem(int position) {
       return mCountries.get(position);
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
       // This layout and its training_country_row_item_id TextView differ from the title_row_item
       // rows of the other adapters; if the id is absent from the layout, findViewById returns
       // null and the later setText call throws.
       rowView = LayoutInflater.from(mContext).inflate(R.layout.training_country_row_item, parent, false);
       rowView.setTag(holder);
       holder.training_country_item = (TextView) rowView.findViewById(R.id.training_country_row_item_id);
    } else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
       holder = (ViewHolder) rowView.getTag();
    }

    // object item based on the position
       holder.training_country_item.setText(mCountries.get(position).getCountry_Name().toString());
       return rowView;
    }

    // our ViewHolder
    // caches our TextView
       private class ViewHolder {
       private TextView training_country_item;
    }
}
