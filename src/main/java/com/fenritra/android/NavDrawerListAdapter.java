/*
 * Fills the navigation drawer list. Each NavDrawerItem shows either as a section title (when
 * getTitle is non-null) or as an icon with a name. getView inflates drawer_item_row once per new
 * row. It caches its views in a DrawerItemHolder stored as the view tag, and reuses that holder
 * for recycled rows.
 */
package com.fenritra.android;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

//---------- Adapter class to populate list items in navigation drawer ------------

public class NavDrawerListAdapter extends ArrayAdapter<NavDrawerItem> {
	
	/**
	 * context must be an Activity, because getView casts it to get a LayoutInflater.
	 */
	Context context;
	List<NavDrawerItem> drawerItemList;
	int layoutResID;

	public NavDrawerListAdapter(Context context, int layoutResourceID, List<NavDrawerItem> listItems) {
		super(context, layoutResourceID, listItems);
		this.context = context;
		this.drawerItemList = listItems;
		this.layoutResID = layoutResourceID;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DrawerItemHolder drawerHolder;
		View view = convertView;
		
		NavDrawerItem dItem = this.drawerItemList.get(position);
		
			// With no recycled view, a new row is inflated and its child views are looked up once
			// and cached in the tag.
			if (convertView == null) {
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();	

				drawerHolder = new DrawerItemHolder();
				
				view = inflater.inflate(R.layout.drawer_item_row, parent, false);
				drawerHolder.ItemName = (TextView) view.findViewById(R.id.drawer_txt_Name);

				drawerHolder.icon = (ImageView) view.findViewById(R.id.drawer_icon);
				drawerHolder.title = (TextView) view.findViewById(R.id.txt_drawerTitle);
				
				drawerHolder.itemLayout = (LinearLayout) view.findViewById(R.id.img_txt_drawerLayout);

				view.setTag(drawerHolder);

			} else {
				// A recycled row already carries the holder set when it was first inflated.
				drawerHolder = (DrawerItemHolder) convertView.getTag();

			}

			// Both branches set the visibility of the title and item layout. A recycled row may
			// have been the other kind, so leaving one unset would show stale content.
			if (dItem.getTitle() != null) {
				drawerHolder.itemLayout.setVisibility(View.GONE);
				drawerHolder.title.setText(dItem.getTitle());
				drawerHolder.title.setVisibility(View.VISIBLE);
			} else {
				drawerHolder.itemLayout.setVisibility(View.VISIBLE);
				drawerHolder.title.setVisibility(View.GONE);
				
				drawerHolder.icon.setImageDrawable(view.getResources().getDrawable(
						dItem.getImgResID()));
				drawerHolder.ItemName.setText(dItem.getItemName());
				
			}
		 

		return view;
	}

	/**
	 * Static so holders keep no reference to the adapter.
	 */
	private static class DrawerItemHolder {
		TextView ItemName;
		TextView title;
		ImageView icon;
		LinearLayout headerLayout,spinnerLayout,itemLayout;
		
	}
	
}
