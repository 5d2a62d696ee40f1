/*
 * Binds a list of ReporterObject entries to rows inflated from R.layout.A5, with one
 * NormReporterViewHolder per row; row count and content follow the list it was given.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.reporters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ReporterObject;
import com.quavanix.ebook.ui.post.news.base.adapter.reporters.holder.NormReporterViewHolder;

import java.util.ArrayList;

public class NormReporterAdapter extends RecyclerView.Adapter<NormReporterViewHolder> {
    /**
     * Held by reference and never copied here, so changes to the caller's list show up after the
     * adapter is notified.
     */
    private final ArrayList<ReporterObject> reporters;

    public NormReporterAdapter(ArrayList<ReporterObject> reporters) {
        this.reporters = reporters;
    }

    @Override
    public void onBindViewHolder(NormReporterViewHolder holder, int position) {
        holder.bind(this.reporters.get(position));
    }

    @Override
    public NormReporterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new NormReporterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.A5, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.reporters.size();
    }
}
