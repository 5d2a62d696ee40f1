package com.quavanix.ebook.ui.post.video.nom;

import videobase.BaseVideoCallback;

/**
 * Marker type for the plain video screen; it adds nothing to the base video callback contract.
 */
public interface NormVideoCallback extends BaseVideoCallback {

}
