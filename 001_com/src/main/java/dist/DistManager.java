/*
 * Keeps a downloaded bundle in the HTML cache directory in step with the Android URL from the
 * welcome configuration. checkDist decides the action: an empty URL clears the cache, and a URL
 * whose MD5-named file already exists marks the bundle ready. Otherwise downloadDist fetches the
 * URL with Retrofit, and storeResponse writes the body on an io thread. The shared state is the
 * distReady flag. The constructor seeds it from a non-empty "dist" subfolder, and onStore,
 * checkDist and the empty-URL path update it.
 */
package dist;

import android.text.TextUtils;
import android.util.Log;

import com.quavanix.ebook.bean.WelcomeInfo;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.post.news.base.web.WebViewPool;

import app.cache.CacheDirs;
import app.cache.RxHelper;

import service.NetworkManager;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import config.AppConfig;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.util.Md5Utils;
import util.FileUtils;

public class DistManager {
    private static volatile DistManager instance;
    private static final String TAG = "d";

    private boolean distReady;

    /**
     * File.list returns null when the path is not a readable directory, so only a "dist" folder
     * with at least one entry counts as ready.
     */
    private DistManager() {
        File dist = new File(getDistDir(), "dist");
        if (dist.exists()) {
            String[] files = dist.list();
            if (files != null && files.length != 0) {
                distReady = true;
            }
        }
    }

    public static DistManager getInstance() {
        if (instance == null) {
            synchronized (DistManager.class) {
                if (instance == null) {
                    instance = new DistManager();
                }
            }
        }
        return instance;
    }

    /**
     * The result is false when there is no body, the stream write fails or the move throws.
     * Retrofit leaves body null for non-2xx responses, so an HTTP error also lands here as false.
     * The directory, which is the parent of distFile, goes to FileUtils.delete before the file is
     * prepared and written.
     */
    private static Boolean storeResponse(Response<ResponseBody> response,
                                         File distDir,
                                         File distFile) {
        if (response.body() != null) {
            FileUtils.delete(distDir);
            FileUtils.prepareFile(distFile);
            if (FileUtils.writeStream(distFile, response.body().byteStream())) {
                try {
                    FileUtils.moveFile(distFile, distDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * distReady follows the store result, and the WebView pool is released on both outcomes. On
     * failure the directory is deleted as well, so the next checkDist finds no file and downloads
     * again.
     */
    private void onStore(File distDir, Boolean result) {
        distReady = result;
        WebViewPool.getInstance().release();
        if (!result) {
            FileUtils.delete(distDir);
        }
    }

    /**
     * Only the file is removed here; distReady keeps its previous value.
     */
    private static void onStoreThrowable(File distFile, Throwable throwable) {
        FileUtils.deleteFile(distFile);
    }

    private void downloadDist(String distUrl, File distFile) {
        File distDir = distFile.getParentFile();
        PaperService service = NetworkManager.getInstance().createService(PaperService.class);
        Call<ResponseBody> call = service.downloadFile(distUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The write is handed to Schedulers.io() instead of running inside the Retrofit
                // callback.
                RxHelper.create(() -> storeResponse(response, distDir, distFile))
                        .subscribeOn(Schedulers.io())
                        .subscribe(aBoolean -> onStore(distDir, aBoolean),
                                throwable -> onStoreThrowable(distFile, throwable));
                Log.d(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure deletes the target file but leaves distReady unchanged.
                FileUtils.deleteFile(distFile);
                Log.d(TAG, t.toString());
            }
        });
    }

    /**
     * A null welcome configuration leaves everything as it is.
     */
    public void checkDist() {
        WelcomeInfo welcomeInfo = AppConfig.getWelcomeInfo();
        if (welcomeInfo == null) {
            return;
        }
        String distUrl = welcomeInfo.getDistUrlAndroid();
        if (TextUtils.isEmpty(distUrl)) {
            if (distReady) {
                distReady = false;
                WebViewPool.getInstance().release();
                FileUtils.delete(getDistDir());
            }
            return;
        }
        // The file name is the MD5 of the URL, so a new URL maps to a new name that does not exist
        // yet and triggers a download. The same URL finds its file and is marked ready without any
        // network call.
        String distFileName = Md5Utils.INSTANCE.md5(distUrl);
        File distFile = new File(getDistDir(), distFileName);
        if (!distFile.exists()) {
            downloadDist(distUrl, distFile);
        } else {
            distReady = true;
        }
    }

    public File getDistDir() {
        return CacheDirs.getHtmlDir();
    }

    public boolean isDistReady() {
        return distReady;
    }
}
