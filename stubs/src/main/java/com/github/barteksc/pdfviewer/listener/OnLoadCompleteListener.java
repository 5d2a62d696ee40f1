// Stands in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which the Maven registry does not serve.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
