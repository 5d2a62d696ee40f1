/*
 * Lists complaint reasons as rows with a check icon and allows at most one checked row. A tap
 * toggles the checked index, posts a FlagTextEvent on the default EventBus describing the new
 * state, then rebinds every row so each icon matches it.
 */
package com.quavanix.ebook.ui.base.report.adapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.event.FlagTextEvent;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentComplaintType;

import java.util.ArrayList;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ViewHolder> {

    private final ArrayList items;
    /**
     * Index of the checked row, or -1 when none is checked; onBindViewHolder compares each
     * position against it.
     */
    private int selectedPosition = -1;

    public ReportReasonAdapter(Context context, ArrayList items) {
        this.items = items;
    }

    /**
     * Tapping the checked row clears it and posts (false, null); tapping any other row posts
     * (true, position + 1), so the first row reports "1" and the third "3".
     */
    private void toggleSelection(int position, View v) {
        if (selectedPosition == position) {
            EventBus.getDefault().post(new FlagTextEvent(false, null));
            selectedPosition = -1;
        } else {
            EventBus.getDefault().post(new FlagTextEvent(true, String.valueOf(position + 1)));
            selectedPosition = position;
        }
        // Rebinds all rows because the previously checked row, wherever it is, must switch its
        // icon back.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentComplaintType commentComplaintType = (CommentComplaintType) items.get(position);

        // An empty or null name leaves the text view as its previous binding set it.
        if (!TextUtils.isEmpty(commentComplaintType.getName()))
            holder.reasonText.setText(commentComplaintType.getName());

        if (selectedPosition == position) {
            holder.checkIcon.setImageResource(R.drawable.M);
        } else {
            holder.checkIcon.setImageResource(R.drawable.N);
        }

        // The listener keeps this bind's position; every toggle rebinds all rows, so the captured
        // value is refreshed.
        holder.itemLayout.setOnClickListener(v -> toggleSelection(position, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.N5, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView reasonText;
        public ImageView checkIcon;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View v) {
            reasonText = v.findViewById(R.id.M8);
            checkIcon = v.findViewById(R.id.L8);
            itemLayout = v.findViewById(R.id.J8);
        }
    }
}
