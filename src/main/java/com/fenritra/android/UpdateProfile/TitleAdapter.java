/*
 * Shows each Title's text in a title_row_item row of a list widget, keeping the caller's list as
 * given and reusing row views through a holder kept in the view tag. It shares that row layout and
 * text view id with RelationshipAdapter.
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

public class TitleAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Package-private; getCount and getItem read it directly, so a null list throws on first use.
     */
    ArrayList<Title> mTitles;

    public TitleAdapter(Context context, ArrayList<Title> titles) {
        mContext = context;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Object getItem(int i) {
        return mTitles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only new rows are inflated; recycled views already hold their holder in the tag, so
        // findViewById runs once per row view.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);
            view.setTag(holder);
            holder.title = (TextView) view.findViewById(R.id.title_row_id);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Populate the data into the template view using the data object
        holder.title.setText(mTitles.get(i).getTitle());
        return view;
    }

    private class ViewHolder {
        private TextView title;
    }
}
