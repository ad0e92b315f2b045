/*
 * Feeds an expandable list of trainings. Each JData is one group whose header shows its serial,
 * heading, city and formatted date, and expanding the group reveals exactly one child with the
 * remaining details of the same JData. Both row types reuse inflated views through holder objects
 * stored in each view's tag, so findViewById runs only when a row is first inflated. The list
 * given to the constructor is kept by reference and read afresh on every call.
 */
package com.fenritra.android.Training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenritra.android.R;
import com.fenritra.android.Utils.Utility;

import java.util.List;

public class TrainingAdapter extends BaseExpandableListAdapter {

    /**
     * Fetched once from the context and reused for every group and child inflation.
     */
    private final LayoutInflater mInflater;
    private Context mContext;

      private List<JData> DataList;
      private final String TAG = TrainingAdapter.class.getSimpleName();

    public TrainingAdapter(Context context, List<JData> list) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.DataList = list;

    }

    @Override
    public int getGroupCount()
    {
        return DataList.size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return DataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    /**
     * Caches the three TextViews of a group row so that recycled rows skip the lookups.
     */
    private  class ViewHolder {
        private TextView TrainingHeading;
        private TextView  TrainingCity;
        private TextView Trainingserial;
    }






    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup)
    {
        ViewHolder mHolder ;

        if (convertView==null) {
            mHolder = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving the attaching to the list.
            convertView  = mInflater.inflate(R.layout.training_list_item, viewGroup, false);
            convertView.setTag(mHolder);
            mHolder.TrainingHeading=(TextView) convertView.findViewById(R.id.training_heading_textview);
            mHolder.TrainingCity=(TextView)convertView.findViewById(R.id.venue_city_textview);
            mHolder.Trainingserial=(TextView)convertView.findViewById(R.id.training_serial_textview);
        }else {
            // The tag set above when this row was first inflated holds its ViewHolder.
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Every text is set on each call, because a recycled row still shows the previous group's
        // values.
        mHolder.TrainingHeading.setText(DataList.get(groupPosition).getTrainingHeading());
        // For example, city Pune gives "Pune, " followed by whatever Utility.ShowDate returns for
        // the raw date.
        mHolder.TrainingCity.setText(DataList.get(groupPosition).getVenueCity()+", "+Utility.ShowDate(DataList.get(groupPosition).getTrainingDate()));
        mHolder.Trainingserial.setText(DataList.get(groupPosition).getSrNo()+".");

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Each group has exactly one child, which carries all of its details.
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        // The child is the same JData as its group; the child position is ignored.
        return DataList.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // With one child per group, this is always 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean islastChild, View convertView, ViewGroup parent)
    {


        // Reuses the holder stored in the tag so the six detail views are looked up only on first
        // inflation.
        ChildViewHolder mChildHolder;
        if (convertView==null) {

            mChildHolder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.training_child_item, parent, false);
            convertView.setTag(mChildHolder);

            mChildHolder.TrainingDetails= (TextView) convertView.findViewById(R.id.training_details_textview);
            mChildHolder.TrainingVenueadd=(TextView) convertView.findViewById(R.id.venue_add_textview);
            mChildHolder.TrainingState =(TextView) convertView.findViewById(R.id.venue_state_textview);

            mChildHolder.TraingTrainerName =(TextView) convertView.findViewById(R.id.training_trainer_textview);
            mChildHolder.TrainingContactPerson=(TextView) convertView.findViewById(R.id.training_contact_person_textview);
            mChildHolder.TrainingTime=(TextView) convertView.findViewById(R.id.training_time_textview);
        }
        else{
            mChildHolder =(ChildViewHolder)convertView.getTag();
        }

        mChildHolder.TrainingDetails.setText(DataList.get(groupPosition).getTrainingDtls());
        mChildHolder.TrainingVenueadd.setText(DataList.get(groupPosition).getVenueAdd());
        // Joined with bare commas, so Pune, Maharashtra and India show as
        // "Pune,Maharashtra,India".
        mChildHolder.TrainingState.setText(DataList.get(groupPosition).getVenueCity() + "," +DataList.get(groupPosition).getVenueState() + "," +DataList.get(groupPosition).getVenueCountry());
        mChildHolder.TraingTrainerName.setText(DataList.get(groupPosition).getTrainer());
        // The contact name sits on the first line and "Contact no. " plus the cell number on the
        // second.
        mChildHolder.TrainingContactPerson.setText(DataList.get(groupPosition).getContactPerson() + "\nContact no. " +DataList.get(groupPosition).getContactCell());
        mChildHolder.TrainingTime.setText(DataList.get(groupPosition).getVenueTime());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches the six TextViews of a child row.
     */
    private  class ChildViewHolder {
        private TextView TrainingDetails;
        private TextView  TrainingVenueadd;
        private TextView TrainingState;
        private TextView TraingTrainerName;
        private TextView TrainingContactPerson;
        private TextView TrainingTime;
    }
}
