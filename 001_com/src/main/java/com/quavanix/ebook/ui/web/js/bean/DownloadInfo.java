/*
 * Holds a download's type and url as public fields, kept by @Keep.
 */
package com.quavanix.ebook.ui.web.js.bean;

import androidx.annotation.Keep;

@Keep
public class DownloadInfo {
    public String type;
    public String url;
}
