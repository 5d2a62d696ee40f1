/*
 * Adds no members to ContentDetailView; NormVideoReporter takes it as its view.
 */
package com.quavanix.ebook.ui.post.video.nom;

import app.content.ContentDetailView;

public interface NormVideoView extends ContentDetailView {
}
