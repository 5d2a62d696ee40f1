package com.quavanix.ebook.ui.post.video.nom;

import videobase.BaseVideoView;

/**
 * Marker view type for the plain video screen; it declares nothing beyond the base view.
 */
public interface NormVideoView extends BaseVideoView {
}
