/*
 * Supplies one text row per Country, showing its name, to whichever AdapterView it is attached to.
 * getView inflates a row only when no recycled view is offered and otherwise reuses the holder
 * kept in the view's tag. The list given to the constructor is kept by reference, so getCount and
 * getItem read its current contents.
 */
package com.fenritra.android.Training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenritra.android.R;

import java.util.ArrayList;

public class TrainingCountryAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<Country> mCountry;
    private final String TAG = TrainingCountryAdapter.class.getSimpleName();



    public TrainingCountryAdapter(Context context, ArrayList<Country> country) {
        mContext = context;
        mCountry = country;
    }

    @Override
    public int getCount() {
            // The row count equals the list size, so an empty list shows no rows.
            return mCountry.size();
    }

    @Override
    public Object getItem(int position) {
        return mCountry.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder ;
            if (convertView == null) {
                mHolder = new ViewHolder();
                // Inflated through LayoutInflater.from on the stored context, with the parent
                // passed but attachToRoot set to false.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.training_country_row_item, parent, false);
                convertView.setTag(mHolder);
                mHolder.training_country_item = (TextView) convertView.findViewById(R.id.training_country_row_item_id);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            // The name is set on every call because a recycled row still shows the earlier
            // country. A null Country_Name makes the toString call throw a NullPointerException.
            mHolder.training_country_item.setText((mCountry.get(position).getCountry_Name()).toString());
     return convertView;
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView training_country_item;
    }
}
