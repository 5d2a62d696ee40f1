/*
 * Builds a white horizontal bar, at least 48 dp tall, that holds one dark TextView with the file's
 * display name. shouldShow tells whether there is a name to show. setShown switches the bar's
 * visibility either at once or after a 200 ms fade.
 */
package com.tencent.tbs.ug.component.business.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tbs.ug.component.ComponentHost;
import com.tencent.tbs.ug.component.DensityUtil;
import com.tencent.tbs.ug.component.business.FileInfo;

/**
 * The bottom bar of the document reader: the file's name; shown or hidden as the reader scrolls.
 */
public class FileToolBar extends LinearLayout {
    private final FileInfo fileInfo;
    private final ComponentHost.CallbackListener listener;

    public FileToolBar(Context context, FileInfo fileInfo, ComponentHost.CallbackListener listener) {
        super(context);
        this.fileInfo = fileInfo;
        this.listener = listener;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // dp2px keeps the height the same on every screen density.
        setMinimumHeight(DensityUtil.dp2px(48f));
        TextView name = new TextView(context);
        name.setText(fileInfo.getDisplayName());
        name.setTextColor(0xff242424);
        addView(name);
    }

    /** Only files with a name get a bar. */
    public boolean shouldShow() {
        return fileInfo.getDisplayName() != null && !fileInfo.getDisplayName().isEmpty();
    }

    public void setShown(boolean show, boolean animated) {
        if (animated) {
            // The visibility changes only in the end action, after the fade has run; until then
            // the view keeps its old visibility.
            animate().alpha(show ? 1f : 0f).setDuration(200).withEndAction(() -> setVisibility(show ? VISIBLE : GONE)).start();
        } else {
            setVisibility(show ? VISIBLE : GONE);
        }
    }
}
