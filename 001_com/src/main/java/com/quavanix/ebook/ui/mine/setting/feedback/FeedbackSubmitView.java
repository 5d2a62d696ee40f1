/*
 * Callbacks for a feedback submission: upload status and progress values, then either success with
 * the server's BaseInfo or an ApiException.
 */
package com.quavanix.ebook.ui.mine.setting.feedback;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;

public interface FeedbackSubmitView extends BaseView {

    void onSubmitError(ApiException apiException);

    void onUploadStatus(int status);

    void onSubmitSuccess(BaseInfo baseInfo);

    void onUploadProgress(float progress);

    void onProgressUpdate(float progress);
}
