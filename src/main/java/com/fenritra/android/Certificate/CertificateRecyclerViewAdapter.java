/*
 * Binds a caller-owned list of CertificateData to RecyclerView rows. onCreateViewHolder inflates a
 * row, and its ViewHolder wires both buttons once. onBindViewHolder then fills the seven text
 * fields for whatever position is being shown. The two click callbacks passed to the constructor
 * receive the holder's current adapter position, and the screen uses that index to look up the
 * certificate in its own list. The adapter keeps a reference to the list, not a copy, so changes
 * to it show only after the caller notifies the adapter.
 */
package com.fenritra.android.Certificate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.R;

import java.util.List;

/**
 * One row per certificate with its fields and two buttons: forward opens the claim form, arrow
 * opens the certificate for editing. Both report the row position.
 */
public class CertificateRecyclerViewAdapter extends RecyclerView.Adapter<CertificateRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private List<CertificateData> DataList;
    private onArrowbuttonclick mOnArrowbuttonclick;
    private Onforwardbuttonclick mOnforwardbuttonclick;

    public CertificateRecyclerViewAdapter(Context context, List<CertificateData> Dataobject, onArrowbuttonclick arrowbuttonclick, Onforwardbuttonclick forwardbuttonclick) {
        this.mContext = context;
        // getItemCount and onBindViewHolder both read this list live, so the caller must not
        // change it without notifying the adapter.
        this.DataList = Dataobject;
        this.mOnArrowbuttonclick = arrowbuttonclick;
        this.mOnforwardbuttonclick = forwardbuttonclick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context handed in is the application context, so the row is inflated with the
        // parent's context to keep the activity theme.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.certificate_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CertificateData data = DataList.get(position);
        // Each value is passed as the format argument of a string resource, so a label and its
        // value end up in one text.
        holder.mCerNo.setText(mContext.getString(R.string.cert_row_no, data.getCerNo()));
        holder.mCompanyNo.setText(mContext.getString(R.string.cert_row_company, data.getCompanyNo()));
        holder.mDOC.setText(mContext.getString(R.string.cert_row_doc, data.getDOC()));
        holder.mDOM.setText(mContext.getString(R.string.cert_row_dom, data.getDOM()));
        holder.mAmtInv.setText(mContext.getString(R.string.cert_row_amt_inv, data.getAmtInv()));
        holder.mMatAmt.setText(mContext.getString(R.string.cert_row_mat_amt, data.getMatAmt()));
        holder.mClaimFormNo.setText(mContext.getString(R.string.cert_row_claim_no, data.getClaimFormNo()));
    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder, so rebinding a recycled row does no
         * findViewById calls.
         */
        private TextView mCerNo, mCompanyNo, mDOC, mDOM, mAmtInv, mMatAmt, mClaimFormNo;

        ViewHolder(View itemView) {
            super(itemView);
            mCerNo = (TextView) itemView.findViewById(R.id.cert_row_no);
            mCompanyNo = (TextView) itemView.findViewById(R.id.cert_row_company);
            mDOC = (TextView) itemView.findViewById(R.id.cert_row_doc);
            mDOM = (TextView) itemView.findViewById(R.id.cert_row_dom);
            mAmtInv = (TextView) itemView.findViewById(R.id.cert_row_amt_inv);
            mMatAmt = (TextView) itemView.findViewById(R.id.cert_row_mat_amt);
            mClaimFormNo = (TextView) itemView.findViewById(R.id.cert_row_claim_no);
            Button forward = (Button) itemView.findViewById(R.id.cert_row_forward_button);
            Button arrow = (Button) itemView.findViewById(R.id.cert_row_arrow_button);
            forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition accounts for rows moved or removed since binding. It
                    // returns RecyclerView.NO_POSITION, which is -1, when the row has no current
                    // position, for example while it is being removed.
                    mOnforwardbuttonclick.onforwardbutton(getAdapterPosition());
                }
            });
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnArrowbuttonclick.onArrowbuttonclick(getAdapterPosition());
                }
            });
        }
    }
}
