/*
 * Shows each FAQ_Arr as a question and answer pair. It inflates faq_row_item for each new row, and
 * the ViewHolder keeps its two text views so each bind only sets text. The adapter keeps the list
 * passed in without copying it, so getItemCount follows that list's size.
 */
package com.fenritra.android.FAQs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.android.R;

import java.util.List;

/**
 * One faq_row_item per entry.
 */
public class FAQRecyclerViewAdapter extends RecyclerView.Adapter<FAQRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private List<FAQ_Arr> mData;

    public FAQRecyclerViewAdapter(Context context, List<FAQ_Arr> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.faq_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts come from the same entry at this position, so question and answer always stay
        // paired in one row.
        holder.Question.setText(mData.get(position).getQuestion());
        holder.Answer.setText(mData.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        // An empty FAQ list gives no rows.
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Question;
        private TextView Answer;

        ViewHolder(View itemView) {
            super(itemView);
            Question = (TextView) itemView.findViewById(R.id.faq_row_question_textview);
            Answer = (TextView) itemView.findViewById(R.id.faq_row_answer_textview);
        }
    }
}
