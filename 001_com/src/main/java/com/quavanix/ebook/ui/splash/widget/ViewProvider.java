/*
 * Lets an object hand out the Android View it displays.
 */
package com.quavanix.ebook.ui.splash.widget;

import android.view.View;

public interface ViewProvider {

    View getView();
}
