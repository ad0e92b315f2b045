/*
 * Adapts a list of RecipientStatus items for a list widget, writing each item's status string into
 * a row inflated from the product list layout. Row views are recycled through a holder kept in
 * each view's tag. The constructor's list is read directly on every call, so edits to it appear
 * once the widget is refreshed through notifyDataSetChanged.
 */
package com.fenritra.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.fenritra.android.R;
import com.fenritra.android.Utils.AppController;

import java.util.List;

public class RecipientStatusAdapter extends BaseAdapter {
    private final String TAG = RecipientStatusAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    private List<RecipientStatus> DataList;
    private Context mContext;

    public RecipientStatusAdapter(Context context, List<RecipientStatus> DataList) {
        this.mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.DataList= DataList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Count and items come straight from the constructor's list, and item ids are plain
        // positions.
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; its TextView and
        // NetworkImageView are looked up once and stored in the holder, which the tag keeps with
        // the view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.product_list_item, parent, false);
            convertView.setTag(holder);
            holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_name);
            holder.mprodImage=(NetworkImageView)convertView.findViewById(R.id.prod_image);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every call so that a recycled row drops the previous item's text.
        holder.mProductName_TextView.setText(DataList.get(position).getRecipient_Status());
        return convertView;
    }
    private class ViewHolder {
        private TextView mProductName_TextView;
        private NetworkImageView mprodImage;

    }

}
