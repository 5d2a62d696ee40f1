/*
 * Builds a Single that reads the ShareInfo's big share picture URL and looks it up in the image
 * loader's cache. It emits the file's absolute path. The work runs on the IO scheduler and the
 * result arrives on the main thread.
 */
package shareimage;

import android.content.Context;
import android.text.TextUtils;

import com.quavanix.ebook.bean.ShareInfo;

import java.io.File;

import imageloader.ImageLoader;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A content's own share picture (its poster, bigSharePic), fetched as a local file. */
public final class ShareImageFactory {
    private ShareImageFactory() {
    }

    /** Emits the path of the poster file; fails when the content has none or it can't be fetched. */
    public static Single<String> createImageShare(Context context, ShareInfo shareInfo) {
        return Single.fromCallable(() -> {
                    String url = shareInfo.getBigSharePic();
                    // An empty or null URL and a missing cache file both throw, which the Single
                    // delivers as an error instead of a path.
                    if (TextUtils.isEmpty(url)) throw new IllegalStateException("no share picture");
                    File file = ImageLoader.getInstance().getCacheFile(url);
                    if (file == null) throw new IllegalStateException("share picture not fetched: " + url);
                    return file.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
