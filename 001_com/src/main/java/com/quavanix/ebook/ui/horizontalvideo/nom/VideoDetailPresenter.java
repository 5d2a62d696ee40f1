/*
 * Adds nothing to ContentDetailPresenter; its constructor forwards the view, id and report object
 * and always passes 1 as the fourth argument.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom;

import app.content.ContentDetailPresenter;

import com.quavanix.ebook.bean.reprot.ReportObject;

public class VideoDetailPresenter extends ContentDetailPresenter implements VideoDetailContract {

    public VideoDetailPresenter(VideoDetailView view, long id, ReportObject reportObject) {
        super(view, id, reportObject, 1);
    }

}
