/*
 * Scrolls a width-fitted image inside this view as its list row moves, so the row acts as a window
 * onto a taller picture. onGlobalLayout finds the ancestor RecyclerView and registers a
 * ScrollListener and refresh header and footer height listeners. When supported, it also registers
 * an app bar offset listener. Each listener turns the top of the row at adapter position
 * itemPosition into scrollOffset through setScrollOffset. setScrollOffset requests a layout, and
 * setFrame then converts scrollOffset into the image matrix.
 */
package com.quavanix.ebook.ui.advertise.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.smartrefresh.footer.PaperClassicsFooter;
import com.quavanix.ebook.smartrefresh.header.PaperClassicsHeader;

import app.comment.DialogHelper;

public class ShowcaseView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Kept between frames; setFrame holds it between scrollOffset - maxOffset and scrollOffset.
     */
    private float translationY = 0;
    private float itemOffset = 0;
    private int itemPosition = 0;
    /**
     * Top of the tracked row, in pixels from the top of the list or the refresh layout.
     */
    private float scrollOffset = 0;
    private ShowcaseView.ScrollListener scrollListener;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private boolean supportAppBar;

    public ShowcaseView(Context context) {
        this(context, null);
    }

    public ShowcaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowcaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSupportAppBar(boolean supportAppBar) {
        this.supportAppBar = supportAppBar;
    }

    private void attachAppBarListener(RecyclerView recyclerView) {
        AppBarLayout appBarLayout = DialogHelper.findAppBarLayout(getParent());
        // refreshLayout is stored here, and the listener is added only when it is non-null, which
        // onAppBarOffsetChanged relies on.
        refreshLayout = DialogHelper.findSmartRefreshLayout(getParent());
        if (appBarLayout != null && refreshLayout != null) {
            appBarLayout.addOnOffsetChangedListener((appBar, verticalOffset) -> onAppBarOffsetChanged(recyclerView, appBar, verticalOffset));
        }
    }

    private RecyclerView findRecyclerView(ViewParent viewParent) {
        if (viewParent == null) {
            return null;
        }

        if (viewParent instanceof RecyclerView) {
            return (RecyclerView) viewParent;
        }

        return findRecyclerView(viewParent.getParent());
    }

    private void onAppBarOffsetChanged(RecyclerView recyclerView, AppBarLayout layout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is expanded and negative as it collapses, which
        // lowers the row's top by the collapsed amount.
        float parentTop = computeTopOffset(recyclerView, itemPosition, itemOffset) + verticalOffset;
        if (parentTop >= 0 && parentTop <= refreshLayout.getHeight()) {
            setScrollOffset(parentTop);
        }
    }

    public void onHeaderMoved(int offset) {
        if (recyclerView != null) {
            float parentTop = computeTopOffset(recyclerView, itemPosition, itemOffset);
            // Pulls count only while the row is fully inside the list; header height is added and
            // footer height subtracted.
            if (parentTop >= 0 && parentTop <= recyclerView.getHeight() - getViewHeight()) {
                setScrollOffset(parentTop + offset);
            }
        }

    }

    public void onFooterMoved(int offset) {
        if (recyclerView != null) {
            float parentTop = computeTopOffset(recyclerView, itemPosition, itemOffset);
            if (parentTop >= 0 && parentTop <= recyclerView.getHeight() - getViewHeight()) {
                setScrollOffset(parentTop - offset);
            }
        }

    }

    static class ScrollListener extends RecyclerView.OnScrollListener {

        private final ShowcaseView showcaseView;
        private int itemPosition;
        private float itemOffset;

        public ScrollListener(ShowcaseView showcaseView, int itemPosition, float itemOffset) {
            this.showcaseView = showcaseView;
            this.itemPosition = itemPosition;
            this.itemOffset = itemOffset;
        }

        public void updateOffset(RecyclerView recyclerView) {
            float parentTop = showcaseView.computeTopOffset(recyclerView, itemPosition, itemOffset);
            // The -1 from a row that is not laid out fails this check, so offscreen rows leave the
            // offset unchanged.
            if (parentTop >= 0 && parentTop <= recyclerView.getHeight()) {
                showcaseView.setScrollOffset(parentTop);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateOffset(recyclerView);
        }
    }

    public float computeTopOffset(RecyclerView recyclerView, int itemPosition, float itemOffset) {
        float parentTop = -1f;
        // Looks the row up by adapter position, so the result is -1 whenever that row is not
        // currently attached. A layout manager must already be set.
        View view = recyclerView.getLayoutManager().findViewByPosition(itemPosition);
        if (view != null) {
            parentTop = view.getTop() + itemOffset;
        }
        return parentTop;
    }


    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
        // The matrix is rebuilt only in setFrame, so a layout pass is needed before the new offset
        // shows.
        requestLayout();
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so the setup runs once.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        RecyclerView rv = findRecyclerView(getParent());
        if (rv != null) {
            rv.addOnScrollListener(scrollListener = new ShowcaseView.ScrollListener(this, itemPosition, itemOffset));
            scrollListener.updateOffset(rv);
            recyclerView = rv;
            ViewGroup rootView = DialogHelper.findSmartRefreshLayout(getParent());
            if (rootView != null) {
                int childCount = rootView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = rootView.getChildAt(i);
                    if (view instanceof PaperClassicsHeader) {
                        ((PaperClassicsHeader) view).addHeightChangeListener(this::onHeaderMoved);
                    }
                    if (view instanceof PaperClassicsFooter) {
                        ((PaperClassicsFooter) view).addHeightChangeListener(this::onFooterMoved);
                    }
                }
            }

            if (supportAppBar) {
                attachAppBarListener(rv);
            }
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (drawable == null) return super.setFrame(l, t, r, b);

        // The viewport is the refresh layout when the app bar is supported, otherwise the list.
        // Clamping to viewport height minus view height stops the offset where the row touches the
        // bottom edge.
        View view = supportAppBar ? refreshLayout : recyclerView;
        if (view != null) {
            float diff = view.getHeight() - getViewHeight();
            if (scrollOffset > diff) {
                scrollOffset = diff;
            }
        }

        Matrix matrix = getImageMatrix();
        int viewWidth = getViewWidth(), viewHeight = getViewHeight();
        // Example with a view 300x200 and an image 150x400: scale is 2, scaled height is 800, and
        // maxOffset is 600. An offset of 100 shifts the image up by 100. An offset of 700 raises
        // translationY to 100, giving a shift of -600, so the image's bottom meets the view's
        // bottom and stays there.
        float scale = viewWidth * 1.0f / drawable.getIntrinsicWidth();
        float maxOffset = drawable.getIntrinsicHeight() * scale - viewHeight;

        if (scrollOffset > maxOffset && translationY < scrollOffset - maxOffset) {
            translationY = scrollOffset - maxOffset;
        }

        // Together with the check above, this keeps the shift translationY - scrollOffset between
        // -maxOffset and 0 for non-negative offsets.
        if (translationY > scrollOffset) {
            translationY = scrollOffset;
        }

        // The image matrix takes effect only with ImageView's MATRIX scale type.
        matrix.setScale(scale, scale);
        matrix.postTranslate(0, Math.round(translationY - scrollOffset));
        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }

    /**
     * Content height without padding, taken from the last measure.
     */
    private int getViewHeight() {
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getViewWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }
}
