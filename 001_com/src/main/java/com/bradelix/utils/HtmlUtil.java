/*
 * Builds a minimal HTML page from text. It escapes first so the inserted <br/> tags stay markup,
 * and null becomes an empty body.
 */
package com.bradelix.utils;

import android.text.TextUtils;

/**
 * Wraps plain text as a small HTML page (escaped, line breaks kept) for a WebView.
 */
public final class HtmlUtil {
	private HtmlUtil() {
	}

	public static String toHtml(String text) {
		String body = text == null ? "" : TextUtils.htmlEncode(text).replace("\n", "<br/>");
		return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head><body>"
				+ body + "</body></html>";
	}
}
