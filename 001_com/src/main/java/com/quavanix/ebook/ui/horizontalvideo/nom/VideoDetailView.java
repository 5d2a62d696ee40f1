/*
 * Extends the content detail view interface without adding any methods.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom;

import app.content.ContentDetailView;

public interface VideoDetailView extends ContentDetailView {
}
