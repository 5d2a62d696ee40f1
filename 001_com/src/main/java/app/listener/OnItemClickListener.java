package app.listener;

import android.view.View;

/**
 * Callback for a tap on a list item, reporting the view and its index.
 */
public interface OnItemClickListener {

    /**
     * @param view view.
     * @param position index.
     */
    void onItemClick(View view, int position);
}
