/*
 * Marks the video detail contract as the shared content detail contract, adding nothing.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom;

import app.content.ContentDetailContract;

public interface VideoDetailContract extends ContentDetailContract {
}
