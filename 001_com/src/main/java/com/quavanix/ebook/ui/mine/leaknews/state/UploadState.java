/*
 * Upload progress states.
 */
package com.quavanix.ebook.ui.mine.leaknews.state;

public enum UploadState {
    UPLOADING,FAIL,COMPLETED,WAIT
}
