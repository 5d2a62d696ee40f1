/*
 * Blocking HTTP helpers. postImage sends JPEG bytes and folds every outcome into a string, and
 * read drains a stream as UTF-8. downloadFile saves a reply to disk and reports through an
 * HttpCallback on the calling thread.
 */
package com.bradelix.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP calls of the AR engine.
 */
public final class HttpUtil {
	private HttpUtil() {
	}

	/**
	 * Posts a JPEG to the recognition service.
	 *
	 * @return the reply body; "404" when the service answered 404; "" when it could not be reached
	 */
	public static String postImage(String url, byte[] image) {
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(15000);
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "image/jpeg");
			try (OutputStream out = c.getOutputStream()) {
				out.write(image);
			}
			// The status is read before the body so that 404 can be told apart from an unreachable
			// service, which returns "".
			int code = c.getResponseCode();
			if (code == 404) {
				return "404";
			}
			// Other codes of 400 and above are read from the error stream, since getInputStream
			// throws for them; a null error stream means there is no body.
			try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
				return in == null ? "" : read(in);
			}
		} catch (IOException e) {
			return "";
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}

	/** The rest of the stream as UTF-8 text. */
	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		// Bytes are gathered first and decoded once, so a multi-byte character split across two
		// reads still decodes correctly.
		while ((n = in.read(buf)) > 0) {
			bos.write(buf, 0, n);
		}
		return new String(bos.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Posts the JSON body (when given) to the url and saves the answer as fileName in the AR root
	 * folder (or in dir when given); the callback gets the saved path or the failure.
	 */
	public static void downloadFile(String url, String dir, String fileName,
			org.json.JSONObject body, HttpCallback callback) {
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(30000);
			// Without a body the request stays a GET.
			if (body != null) {
				c.setDoOutput(true);
				c.setRequestMethod("POST");
				c.setRequestProperty("Content-Type", "application/json");
				try (OutputStream out = c.getOutputStream()) {
					out.write(body.toString().getBytes(StandardCharsets.UTF_8));
				}
			}
			if (c.getResponseCode() >= 400) {
				callback.onFail("HTTP " + c.getResponseCode());
				return;
			}
			// A null dir saves into AppResourcePaths.rootPath; an existing file of that name is
			// replaced.
			java.io.File f = new java.io.File(dir == null ? AppResourcePaths.rootPath : dir, fileName);
			f.getParentFile().mkdirs();
			try (InputStream in = c.getInputStream()) {
				java.nio.file.Files.copy(in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			callback.onSuccess(f.getPath());
		} catch (IOException e) {
			// Connect, write and read errors all end here with the exception text.
			callback.onFail(e.toString());
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}
}
