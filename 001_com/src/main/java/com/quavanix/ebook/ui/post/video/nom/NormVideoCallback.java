/*
 * Adds no members to ContentDetailContract; NormVideoReporter implements it as its contract.
 */
package com.quavanix.ebook.ui.post.video.nom;

import app.content.ContentDetailContract;

public interface NormVideoCallback extends ContentDetailContract {

}
