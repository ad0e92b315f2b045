/*
 * Turns a list of News_Arr entries into text rows and serves both NewsActivity and
 * NotificationActivity. Each row shows the entry's title, its formatted date and its description.
 * The adapter keeps the list it was given, not a copy, so the row count follows that list's
 * current size.
 */
package com.fenritra.android.News;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.R;
import com.fenritra.android.Utils.Utility;

import java.util.List;

/**
 * One news_row_item per entry, with the date shown through Utility.ShowDate.
 */
public class NewsRecyclerViewAdapter extends RecyclerView.Adapter<NewsRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself; getItemCount reads its size on each call.
     */
    private List<News_Arr> mData;

    public NewsRecyclerViewAdapter(Context context, List<News_Arr> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets its layout params, but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind reads the entry at this position again; a null title or description shows as
        // empty text.
        holder.Title.setText(mData.get(position).getTitle());
        holder.Date.setText(Utility.ShowDate(mData.get(position).getDate()));
        holder.Description.setText(mData.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the three text views so a recycled row is bound without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Title;
        private TextView Date;
        private TextView Description;

        ViewHolder(View itemView) {
            super(itemView);
            Title = (TextView) itemView.findViewById(R.id.news_row_title_textview);
            Date = (TextView) itemView.findViewById(R.id.news_row_date_textview);
            Description = (TextView) itemView.findViewById(R.id.news_row_description_textview);
        }
    }
}
