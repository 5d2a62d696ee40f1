/*
 * Callback view through which download progress, speed, percentage, errors and completion are
 * reported.
 */
package app.ebook.callback;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.base.BaseView;

public interface EbookDownloadCallback extends BaseView {

    void onProgress(int position);

    void onSpeedChanged(float fraction);

    void onError(final ApiException e);

    void onPercentChanged(float fraction);

    void onFinish();
}
