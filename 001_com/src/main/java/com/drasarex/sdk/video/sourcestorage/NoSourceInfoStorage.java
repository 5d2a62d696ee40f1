package com.drasarex.sdk.video.sourcestorage;

import com.drasarex.sdk.video.SourceInfo;

/**
 * Simple implementation for {@link SourceInfoStorage}.
 *
 */
public class NoSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String url) {
        // Always reports no info, and put discards, so every lookup misses.
        return null;
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }
}
