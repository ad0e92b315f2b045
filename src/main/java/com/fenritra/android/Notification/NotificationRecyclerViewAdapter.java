package com.fenritra.android.Notification;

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
 * One notification_row_item per entry, with the date shown through Utility.ShowDate.
 */
public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<NotificationRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private List<Notification_Arr> mData;

    public NotificationRecyclerViewAdapter(Context context, List<Notification_Arr> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.notification_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.Title.setText(mData.get(position).getTitle());
        holder.Date.setText(Utility.ShowDate(mData.get(position).getDate()));
        holder.Description.setText(mData.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Title;
        private TextView Date;
        private TextView Description;

        ViewHolder(View itemView) {
            super(itemView);
            Title = (TextView) itemView.findViewById(R.id.notification_row_title_textview);
            Date = (TextView) itemView.findViewById(R.id.notification_row_date_textview);
            Description = (TextView) itemView.findViewById(R.id.notification_row_description_textview);
        }
    }
}
