/*
 * Shows one reporter row with avatar, name and certification text, and a click that opens the
 * reporter's content. The constructor runs initViews, so the view fields are set before any bind.
 * A recycled holder can be bound many times, so bind sets every view and the click listener again
 * on each call.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.reporters.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.ReporterObject;
import com.quavanix.ebook.widget.text.SongYaTextView;

import imageloader.ImageLoader;

import app.constants.Router;

public class NormReporterViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public ImageView avatar;
    public SongYaTextView nameView;
    public TextView certView;

    public NormReporterViewHolder(View view) {
        super(view);
        initViews(view);
    }

    /**
     * Builds a ListContObject that holds only the reporter's contId and forwardType, and hands it
     * to Router.handleListContObject.
     */
    private static void openReporterDetail(ReporterObject reporterObject, View view) {
        ListContObject listContObject = new ListContObject();
        listContObject.setContId(reporterObject.getContId());
        listContObject.setForwardType(reporterObject.getForwardType());
        Router.handleListContObject(listContObject);
    }

    public void bind(ReporterObject reporterObject) {
        // Loads pic into the avatar with ImageLoader's error options.
        ImageLoader.getInstance().loadWithOptions(reporterObject.getPic(), this.avatar, ImageLoader.errorOptions());
        String userName = reporterObject.getUserName();
        String userCert = reporterObject.getUserCert();
        // It is set back to VISIBLE as well as to GONE, so a recycled holder shows the name again
        // for a later reporter with a name.
        if (TextUtils.isEmpty(userName)) {
            this.nameView.setVisibility(View.GONE);
        } else {
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(userName);
        }
        // Same rule for the certification line: GONE hides it and VISIBLE shows it again.
        if (TextUtils.isEmpty(userCert)) {
            this.certView.setVisibility(View.GONE);
        } else {
            this.certView.setVisibility(View.VISIBLE);
            this.certView.setText(userCert);
        }
        // Replaced on each bind, so a click opens the reporter now shown and not one from an
        // earlier bind.
        this.contentView.setOnClickListener(view -> openReporterDetail(reporterObject, view));
    }

    public void initViews(View view) {
        // The casts assume the inflated row has an ImageView, a SongYaTextView and a TextView at
        // these ids.
        this.contentView = view.findViewById(R.id.pg);
        this.avatar = (ImageView) view.findViewById(R.id.og);
        this.nameView = (SongYaTextView) view.findViewById(R.id.qg);
        this.certView = (TextView) view.findViewById(R.id.ng);
    }
}
