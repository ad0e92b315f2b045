/*
 * Feeds a list of R_IdProof_Type items to a list widget, writing each item's Recp_IdProof text
 * into one row and reusing row views through a holder kept in the view tag. setFilter replaces the
 * list and asks the widget to redraw, so getCount, getItem and getView read the new DataList
 * afterwards.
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
import java.util.List;

public class RCpIdProofAdapter extends BaseAdapter {
    private final String TAG = RCpIdProofAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<R_IdProof_Type> DataList;

    /**
     * The caller's list is kept as given, so edits to it show through until setFilter swaps in a
     * copy.
     */
    public RCpIdProofAdapter(Context context, List<R_IdProof_Type> DataList) {
        this.mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        this.DataList = DataList;
    }

    @Override
    public int getCount() {
        // A null list from the constructor throws here on first use.
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever setFilter reorders or drops
        // items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled convertView already carries
        // its holder in its tag, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.product_cat_list_item, parent, false);
            convertView.setTag(holder);
            holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_cat_name);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a recycled row still shows the text of the item it last
        // displayed.
        holder.mProductName_TextView.setText(DataList.get(position).getRecp_IdProof());
        return convertView;
    }

    /**
     * Copies the items into a fresh list, so later edits to idProofTypes don't reach the adapter.
     * A null argument throws.
     */
    public void setFilter(ArrayList<R_IdProof_Type> idProofTypes) {
        DataList = new ArrayList<>();
        DataList.addAll(idProofTypes);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private TextView mProductName_TextView;

        private TextView mProdcat_seriel_number_TextView;
    }
}
