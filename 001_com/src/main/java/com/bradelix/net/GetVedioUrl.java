/*
 * Resolves a video reference only when it already is a direct address: the trimmed content is
 * returned if its lower-cased form starts with one of five schemes. Anything else, null included,
 * gives null, and the source argument is not read.
 */
package com.bradelix.net;

import java.util.Locale;

/**
 * Turns the video reference of an AR item (a site name and a video id or address) into an address
 * the player can open.
 */
public final class GetVedioUrl {
	private GetVedioUrl() {
	}

	/**
	 * @return the address itself when the content already is one (http, https, rtmp, file,
	 * content); null when a site's own id cannot be resolved here
	 */
	public static String getVedioUrl(String source, String content) {
		if (content == null) {
			return null;
		}
		String c = content.trim();
		// Locale.ROOT keeps the lower-casing the same in every device language, so a Turkish
		// locale cannot change how the scheme letters compare.
		String lower = c.toLowerCase(Locale.ROOT);
		if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("rtmp://")
				|| lower.startsWith("file://") || lower.startsWith("content://")) {
			return c;
		}
		return null;
	}
}
