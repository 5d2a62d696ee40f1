// Stands in for afinal (net.tsz.afinal), which the Maven registry does not serve.
// Downloads a url to a file on a worker thread and reports on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
    private final Handler main = new Handler(Looper.getMainLooper());

    public HttpHandler<File> download(final String url, final String target, final boolean isResume, final AjaxCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<>();
        Thread worker = new Thread(() -> {
            main.post(callBack::onStart);
            File file = new File(target);
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                long existing = isResume && file.exists() ? file.length() : 0;
                if (existing > 0) c.setRequestProperty("Range", "bytes=" + existing + "-");
                int code = c.getResponseCode();
                if (code >= 400) throw new IOException("HTTP " + code);
                boolean append = existing > 0 && code == HttpURLConnection.HTTP_PARTIAL;
                final long total = c.getContentLengthLong() + (append ? existing : 0);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    long done = append ? existing : 0;
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        if (handler.isStop()) throw new IOException("stopped");
                        out.write(buf, 0, n);
                        done += n;
                        final long current = done;
                        // Every 8 KB chunk posts onLoading here, whereas afinal throttles progress
                        // to the callback's rate (once a second by default) and skips it when
                        // progress is turned off.
                        main.post(() -> callBack.onLoading(total, current));
                    }
                }
                main.post(() -> callBack.onSuccess(file));
            } catch (IOException e) {
                main.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }
        });
        handler.setWorker(worker);
        worker.start();
        return handler;
    }
}
