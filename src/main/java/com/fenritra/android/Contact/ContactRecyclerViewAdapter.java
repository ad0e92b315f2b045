/*
 * Shows each Contact_Arr of the contact reply as one inflated contact_row_item. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the four text views once. onBindViewHolder copies
 * the entry's strings into those views, and getItemCount reads the size of the same list the
 * caller passed in.
 */
package com.fenritra.android.Contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.R;

import java.util.List;

/**
 * One row per contact entry: company, address, customer care and e-mail. Keeps a reference to the
 * caller's list without copying it.
 */
public class ContactRecyclerViewAdapter extends RecyclerView.Adapter<ContactRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Contact_Arr> mContactList;

    public ContactRecyclerViewAdapter(Context context, List<Contact_Arr> contactList) {
        this.mContext = context;
        this.mContactList = contactList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView itself attaches the view later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.contact_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into the caller's list, so a change to that list must be
        // reported to the adapter before the next bind.
        Contact_Arr contact = mContactList.get(position);
        holder.CompanyName.setText(contact.getCompanyName());
        holder.Address.setText(contact.getAddress());
        holder.CustomerCare.setText(contact.getCustomerCare());
        holder.Email.setText(contact.getEmailId());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mContactList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView CompanyName;
        private final TextView Address;
        private final TextView CustomerCare;
        private final TextView Email;

        /**
         * These lookups run only when a row is created, so each later bind only sets text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            CompanyName = (TextView) itemView.findViewById(R.id.contact_row_company);
            Address = (TextView) itemView.findViewById(R.id.contact_row_address);
            CustomerCare = (TextView) itemView.findViewById(R.id.contact_row_customercare);
            Email = (TextView) itemView.findViewById(R.id.contact_row_email);
        }
    }
}
