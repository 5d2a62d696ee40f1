/*
 * Sends one file to a URL as a multipart/form-data POST. Each params entry becomes a text part,
 * the file follows as a binary part under fileKey, and a closing boundary ends the body.
 * uploadFile checks that the file exists on the calling thread and does everything else on a new
 * thread, so all callbacks except the missing-file result arrive off the caller's thread. The
 * listener lives in the shared singleton: progress calls go to the one read when sending starts,
 * and the result goes to the one set when the upload ends.
 */
package cn.com.tordavia.whb.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads one file as multipart/form-data on a thread of its own and tells the listener set
 * (the one set when the reply arrives) the HTTP code and the reply's text.
 */
public class UploadUtil {
    /**
     * These codes are passed as the first argument of onUploadDone. On success the message is the
     * reply body; otherwise it is a readable reason.
     */
    public static final int UPLOAD_SUCCESS_CODE = 1;
    public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
    public static final int UPLOAD_SERVER_ERROR_CODE = 3;

    private static final UploadUtil INSTANCE = new UploadUtil();

    /**
     * The field is volatile because the upload thread reads it while another thread may set it.
     */
    private volatile OnUploadProcessListener listener;

    public interface OnUploadProcessListener {
        void onUploadDone(int responseCode, String message);

        /** Bytes of the file sent so far. */
        void onUploadProcess(int uploadSize);

        /** The file's size, before sending starts. */
        void initUpload(int fileSize);
    }

    private UploadUtil() {
    }

    public static UploadUtil getInstance() {
        return INSTANCE;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener listener) {
        this.listener = listener;
    }

    public void uploadFile(final File file, final String fileKey, final String requestUrl, final Map<String, String> params) {
        // A missing file is reported at once on the caller's thread, and no thread is started.
        if (file == null || !file.exists()) {
            done(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(file, fileKey, requestUrl, params);
            }
        }, "upload").start();
    }

    private void upload(File file, String fileKey, String requestUrl, Map<String, String> params) {
        // A random UUID as the boundary makes a clash with the file's bytes practically
        // impossible.
        String boundary = UUID.randomUUID().toString();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // No fixed length or chunked mode is set, so HttpURLConnection buffers the body before
            // sending it. Progress therefore counts bytes written into that buffer.
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKey + "\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            // The listener is read once for the whole body, so initUpload and every
            // onUploadProcess call go to the same object even if another listener is set
            // meanwhile.
            OnUploadProcessListener l = listener;
            if (l != null) {
                // Both the file length and the running count are ints, so files larger than
                // Integer.MAX_VALUE bytes report wrapped values.
                l.initUpload((int) file.length());
            }
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                int sent = 0;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (l != null) {
                        l.onUploadProcess(sent);
                    }
                }
            }
            // The leading CRLF ends the file part's data, and the trailing "--" marks this
            // boundary as the last one.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            out.flush();
            // getResponseCode sends the buffered request and waits for the status line.
            int code = conn.getResponseCode();
            // Any code other than 200, including other 2xx codes, is reported as a server error
            // with the code in the message.
            if (code != HttpURLConnection.HTTP_OK) {
                done(UPLOAD_SERVER_ERROR_CODE, "上传失败：" + code);
                return;
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    reply.write(buf, 0, n);
                }
            }
            // The reply is decoded as UTF-8 whatever charset the server declares.
            done(UPLOAD_SUCCESS_CODE, reply.toString("UTF-8"));
        } catch (Exception e) {
            done(UPLOAD_SERVER_ERROR_CODE, "上传失败：" + e.getMessage());
        }
    }

    /**
     * The listener is read afresh here, so the result goes to whichever listener is set at that
     * moment; nothing is reported when none is set.
     */
    private void done(int code, String message) {
        OnUploadProcessListener l = listener;
        if (l != null) {
            l.onUploadDone(code, message);
        }
    }
}
