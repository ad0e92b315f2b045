/*
 * Shows the Nom_Relation text of each NomRel in a list of relations, one title_row_item row per
 * entry, reusing row views through a holder stored in each view's tag.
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

class RelationshipAdapter  extends BaseAdapter {

    private Context mContext;
    /**
     * Package-private and read by every adapter method; the caller's list is kept, not copied, so
     * edits to it change what the adapter reports.
     */
    ArrayList<NomRel> mRelations;

    public RelationshipAdapter(Context context, ArrayList<NomRel> relations) {
        mContext = context;
        mRelations = relations;
    }

    @Override
    public int getCount() {
        return mRelations.size();
    }

    @Override
    public Object getItem(int i) {
        return mRelations.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RelationshipAdapter.ViewHolder holder;
        // Inflation and the TextView lookup happen only for new rows; a recycled view yields its
        // holder from the tag.
        if (view == null) {
            holder = new RelationshipAdapter.ViewHolder();
            // Inflating with attachToRoot false applies the parent's layout parameters while
            // leaving it to the widget to add the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);
            view.setTag(holder);
            holder.title = (TextView) view.findViewById(R.id.title_row_id);
        } else {
            holder = (RelationshipAdapter.ViewHolder) view.getTag();
        }

        // Populate the data into the template view using the data object
        holder.title.setText(mRelations.get(i).getNom_Relation());
        return view;
    }

    private class ViewHolder {
        private TextView title;
    }
}
