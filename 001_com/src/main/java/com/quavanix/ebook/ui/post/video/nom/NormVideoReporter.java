/*
 * Presenter that passes a NormVideoView, cid and ReportObject into ContentDetailPresenter, with a
 * fixed 1 as the last argument.
 */
package com.quavanix.ebook.ui.post.video.nom;

import com.quavanix.ebook.bean.reprot.ReportObject;

import app.content.ContentDetailPresenter;

public class NormVideoReporter extends ContentDetailPresenter implements NormVideoCallback {
    public NormVideoReporter(NormVideoView view, long cid, ReportObject reportObject) {
        super(view, cid, reportObject, 1);
    }

}
