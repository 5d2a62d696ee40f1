/*
 * Exposes the answer both as raw XML texts and as parsed fields, such as the play URL, the length,
 * the file size and the format.
 */
package com.tencent.httpproxy.b;

/**
 * What the video-info request (getvinfo) of the P2P proxy answers about one video.
 */
public interface d {
    String getXml();

    String getPlayURL();

    int getPaych();

    int getDuration();

    long getFileSize();

    int getVideoFormat();

    Object getVideoInfo();

    String getCDNID();

    int getDownloadType();

    int getProgType();

    String getPlayClipXml();

    String getPlayClipXmlOnline();
}
