package com.quavanix.ebook.ui.mine.setting.feedback;

import com.quavanix.ebook.base.PresenterContract;
import com.quavanix.ebook.bean.ImageObject;

import upload.UploadItem;

import java.util.ArrayList;

/**
 * Contract for the feedback form: validation, three submit paths and list display.
 */
public interface FeedbackView extends PresenterContract {

    boolean isInputValid();

    void submitFeedbackText(String type, String des, String contact, String os, String appName);

    void submitFeedbackWithImages(String type, String des, String contact, String os, String appName, ArrayList<ImageObject> attachments);

    /**
     * Takes attachments; the text-only and with-images variants split the same submission.
     */
    void submitFeedback(String type, String des, String contact, String os, String appName, ArrayList<ImageObject> attachments);

    void onFeedbackSent();

    void showImageList(ArrayList<ImageObject> list);

    void showFeedbackType(UploadItem uploadItem);

    void showAttachments(ArrayList<ImageObject> list);
}
