/*
 * Presenter contract for loading ebook content, reporting a loaded chapter, list loads and
 * updates, saved or updated book details, and share results.
 */
package app.ebook.callback;

import com.quavanix.ebook.base.PresenterContract;

import model.UploadItem;

import java.util.ArrayList;

public interface EbookLoadCallback extends PresenterContract {

    void onChapterLoaded(UploadItem item);

    boolean isBusy();

    void onListLoaded(final ArrayList mDataList);

    void onListUpdated(final ArrayList mDataList);

    void onComplete();

    /**
     * Saved and updated books are reported with the same fields: url, name, tag, picture url, info
     * and a list.
     */
    void onBookSaved(String url, String name, String tag, String picUrl, String info,
                     ArrayList list);

    void onBookUpdated(String url, String name, String tag, String picUrl, String info,
                       ArrayList list);

    void onShareResult(String code, String msg, String shardContentUrl, String posterUrl,
                       String title);
}
