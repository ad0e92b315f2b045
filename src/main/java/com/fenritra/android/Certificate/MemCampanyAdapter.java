/*
 * Serves the caller's CompanyNo list to a spinner using the product category row layout, and each
 * item's id is simply its index, so a selected position maps straight back into that list.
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

/**
 * Backs the edit form's company spinner and shows only each entry's Company_Name.
 */
public class MemCampanyAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private ArrayList<CompanyNo> DataList;

    public MemCampanyAdapter(Context context, ArrayList<CompanyNo> Dataobject) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Keeps the caller's list, which the activity reads by the same index on selection.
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
        // The list index stands in for an id, so ids shift if the list order changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new views are inflated. The name is set again on every call, so a recycled view
            // never shows a stale company.
            convertView = mInflater.inflate(R.layout.product_cat_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.product_cat_name)).setText(DataList.get(position).getCompany_Name());
        return convertView;
    }
}
