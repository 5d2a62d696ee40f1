package com.drasarex.sdk.video.sourcestorage;

import com.drasarex.sdk.video.SourceInfo;

/**
 * Storage for {@link SourceInfo}.
 *
 */
public interface SourceInfoStorage {

    /**
     * Retrieve {@link SourceInfo} for particular url.
     *
     * @param url the url to retrieve source info for
     * @return {@link SourceInfo} or <code>null</code> if there is no info for that url
     */
    SourceInfo get(String url);

    /**
     * Put new info for particular url.
     *
     * @param url        url to store info for
     * @param sourceInfo {@link SourceInfo}
     */
    void put(String url, SourceInfo sourceInfo);

    /**
     * Release inner resources.
     */
    void release();
}
