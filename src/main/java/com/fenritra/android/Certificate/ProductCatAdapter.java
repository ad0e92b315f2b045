/*
 * Shows each CatData's ProdCatName in a row inflated from product_cat_list_item. Recycled rows
 * keep their ViewHolder in the view's tag, so findViewById runs only once per new row. Row ids are
 * the positions themselves, and setFilter swaps in a new list and redraws.
 */
package com.fenritra.android.Certificate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenritra.android.R;

import java.util.ArrayList;
import java.util.List;

public class ProductCatAdapter extends BaseAdapter{

    private final String TAG = ProductCatAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<CatData> DataList;

    public ProductCatAdapter(Context context, List<CatData> Dataobject ) {

        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        // Keeps a reference to the caller's list, not a copy, so outside changes show up after
        // notifyDataSetChanged.
        this.DataList = Dataobject;

    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int i) {
        return DataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids change whenever setFilter reorders or shortens the list.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row and holder are made only when there is no recycled view; otherwise the holder
        // comes back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.product_cat_list_item, parent, false);
            convertView.setTag(holder);
            holder.mProductName_TextView  = (TextView)convertView.findViewById(R.id.product_cat_name);

        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        // The text is set on both paths, so a recycled row shows the current item instead of its
        // old one.
        holder.mProductName_TextView.setText(DataList.get(position).getProdCatName());
        return convertView;
    }

    private class ViewHolder{
        private TextView mProductName_TextView;
        private TextView mProdcat_seriel_number_TextView;
    }



    public void setFilter(ArrayList<CatData> filteredList) {
        // Copies into a fresh list, so later changes to filteredList or to the constructor's list
        // do not affect the adapter; a null filteredList makes addAll throw.
        DataList = new ArrayList<>();
        DataList.addAll(filteredList);

        notifyDataSetChanged();
    }
}
