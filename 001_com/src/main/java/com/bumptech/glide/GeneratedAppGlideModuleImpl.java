/*
 * Builds the app's Glide setup. Glide calls applyOptions and registerComponents, and both go
 * straight to one PaperGlideModule made with this object. The request manager factory makes each
 * of Glide's request managers a GlideRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.quavanix.ebook.lib.image.glide.PaperGlideModule;

import java.util.Collections;
import java.util.Set;

import app.image.GlideRequestManager;

/**
 * What Glide's annotation processor writes for the app's module (PaperGlideModule), written out
 * here: Glide finds it by this name, applies the app's module, and builds the app's own request
 * managers (GlideRequestManager), which app.image.GlideHelper hands out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final PaperGlideModule appGlideModule = new PaperGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Modules named in the manifest are not read, so PaperGlideModule is the only module
        // applied.
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No library module is excluded, since none besides the app's module is loaded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference serves as the factory, so every request manager Glide creates
        // is a GlideRequestManager.
        return GlideRequestManager::new;
    }
}
