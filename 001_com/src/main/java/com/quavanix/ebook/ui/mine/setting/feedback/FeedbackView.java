/*
 * Contract for the feedback screen. It combines display updates for the image list, feedback type,
 * attachments and the sent notice with submission calls. Those calls take type, description,
 * contact, OS and app name, with or without a list of UploadItem attachments.
 */
package com.quavanix.ebook.ui.mine.setting.feedback;

import com.quavanix.ebook.base.PresenterContract;

import model.UploadItem;

import java.util.ArrayList;

public interface FeedbackView extends PresenterContract {

    boolean isInputValid();

    void submitFeedbackText(String type, String des, String contact, String os, String appName);

    void submitFeedbackWithImages(String type, String des, String contact, String os, String appName, ArrayList<UploadItem> attachments);

    void submitFeedback(String type, String des, String contact, String os, String appName, ArrayList<UploadItem> attachments);

    void onFeedbackSent();

    void showImageList(ArrayList<UploadItem> list);

    void showFeedbackType(UploadItem uploadItem);

    void showAttachments(ArrayList<UploadItem> list);
}
