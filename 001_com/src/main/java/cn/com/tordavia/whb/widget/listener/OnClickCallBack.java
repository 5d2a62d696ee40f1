/*
 * Callback receiving the tapped view and its position.
 */
package cn.com.tordavia.whb.widget.listener;

import android.view.View;

/**
 * A tap on the item at position of a grid of channels.
 */
public interface OnClickCallBack {
    void click(View v, int position);
}
