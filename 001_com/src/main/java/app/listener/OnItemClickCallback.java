package app.listener;

import android.view.View;

/**
 * Callback for a tap on a button inside a list row, with the row position.
 */
public interface OnItemClickCallback {

    /**
     * 点击按钮回调接口.
     * @param view view.
     * @param position 列表位置.
     */
    void onItemClick(View view, int position);
}
