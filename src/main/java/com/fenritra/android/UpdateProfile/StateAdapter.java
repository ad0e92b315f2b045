/*
 * Lists State items for a list widget, putting each State_Name into a row inflated from the
 * training state layout and reusing row views through a holder kept in the view tag. The caller's
 * list is held, not copied, so edits to it show on the next refresh.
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

public class StateAdapter extends BaseAdapter {
    private final String TAG = StateAdapter.class.getSimpleName();
    private ArrayList<State> mState;
    private LayoutInflater mInflater;
    private Context mContext;

    public StateAdapter(Context context, ArrayList<State> mState) {
        mContext = context;
        this.mState = mState;
    }

    @Override
    public int getCount() {
        // Count, item and id all come straight from mState, with the id equal to the position.
        return mState.size();
    }

    @Override
    public Object getItem(int i) {
        return mState.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each State needs a non-null State_Name, because toString is called on it and a null name
     * throws NullPointerException here.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // New rows are inflated from the context and their TextView found once; recycled rows hand
        // back their holder from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.training_state_row_item, viewGroup, false);
            view.setTag(holder);
            holder.training_state_item = (TextView) view.findViewById(R.id.training_state_row_item_id);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Populate the data into the template view using the data object
        holder.training_state_item.setText(mState.get(i).getState_Name().toString());
        return view;
    }

    private class ViewHolder {
        private TextView training_state_item;
    }
}
