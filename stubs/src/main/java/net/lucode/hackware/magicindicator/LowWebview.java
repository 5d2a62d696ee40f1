// Stands beside the MagicIndicator stand-in because the app's own code imports it from this
// package: a WebView that reports its scrolling.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells a listener each scroll (new x, y, old x, y), and whether the screen's bars
 * belong on screen: yes at the top and when scrolling up, no when scrolling down.
 */
public class LowWebview extends WebView {
    public interface OnScrollListener {
        void onScrolled(int x, int y, int oldX, int oldY);

        /** isNormal: the bars belong on screen (at the top, or scrolling up); isSlide: by a scroll. */
        void showOrHide(boolean isNormal, boolean isSlide);
    }

    private OnScrollListener mOnScrollListener;

    public LowWebview(Context context) {
        super(context);
    }

    public LowWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnScrollListener(OnScrollListener listener) {
        this.mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrolled(l, t, oldl, oldt);
            if (t != oldt) {
                mOnScrollListener.showOrHide(t <= 0 || t < oldt, true);
            }
        }
    }
}
