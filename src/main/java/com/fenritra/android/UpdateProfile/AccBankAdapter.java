/*
 * Feeds a list of AccBanks to an AdapterView, drawing each entry's Bank_Names text in a
 * title_row_item row. The list is held by reference, so count, item lookup and row text always
 * reflect the caller's current list, and edits to it show only after notifyDataSetChanged. getView
 * inflates a fresh row only when convertView is null and otherwise reuses the ViewHolder kept in
 * the recycled row's tag, which skips the findViewById lookup.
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

public class AccBankAdapter extends BaseAdapter {

    ArrayList<AccBanks> mBanks;
    private Context mContext;


    public AccBankAdapter(Context context, ArrayList<AccBanks> banks) {
        mContext = context;
        mBanks = banks;

    }

    @Override
    public int getCount() {
        return mBanks.size();
    }

    @Override
    public Object getItem(int position) {
        return mBanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        // A recycled row already has its holder in the tag, so only null needs a new inflation;
        // position 0 with a recycled view goes straight to the else branch.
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
        holder.title.setText(mBanks.get(position).getBank_Names());
        return rowView;
    }

    // our ViewHolder
    // caches our TextView
    private class ViewHolder {
        private TextView title;
    }
}
