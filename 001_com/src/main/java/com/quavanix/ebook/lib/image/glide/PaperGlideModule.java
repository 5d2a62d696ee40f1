/*
 * Extends Glide's app-level module with an options hook that changes nothing, so the builder keeps
 * its default settings.
 */
package com.quavanix.ebook.lib.image.glide;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.GlideBuilder;

public class PaperGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }
}
