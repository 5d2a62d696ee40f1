/*
 * Implementers are handed the load-more row, the view that triggered the call.
 */
package cn.com.tordavia.whb;

import android.view.View;

/**
 * Loads the next page of a list when its "load more" row is shown or tapped.
 */
public interface DataLoader {
    void load(View loadingView);
}
