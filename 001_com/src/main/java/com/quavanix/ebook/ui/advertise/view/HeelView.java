/*
 * Shows one image from a URL list, chosen by where its row sits in the enclosing RecyclerView, and
 * swaps images as the row scrolls. Setup happens on the first measure with a non-zero height, or
 * on a global layout pass. It locates the ancestor RecyclerView and registers a ScrollListener and
 * height listeners on the refresh header and footer. When setSupportAppBar(true) was called, it
 * also registers an app bar offset listener. Each of these paths turns the row's top into a
 * position inside the visible area and calls updateImage. updateImage maps that position to a list
 * index and loads a new URL only when the index changes.
 */
package com.quavanix.ebook.ui.advertise.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.smartrefresh.footer.PaperClassicsFooter;
import com.quavanix.ebook.smartrefresh.header.PaperClassicsHeader;

import app.comment.DialogHelper;

import java.util.ArrayList;

import log.Logger;

import util.BitmapCropper;

import imageoptions.ImageOptions;

import imageloader.ImageLoader;

public class HeelView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    private ArrayList imageUrls;
    private int topOffset = 0;
    /**
     * Index of the image last requested; the starting value of -1 makes the first updateImage
     * always load.
     */
    private int currentIndex = -1;
    private ScrollListener scrollListener;
    private RecyclerView recyclerView;
    private boolean supportAppBar;

    public HeelView(Context context) {
        this(context, null);
    }

    public HeelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subscribes to height changes of each PaperClassicsHeader and PaperClassicsFooter that is a
     * direct child of the nearest SmartRefreshLayout.
     */
    private void bindHeaderAndFooter() {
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
    }

    private void attachToRecyclerView() {
        RecyclerView rv = findRecyclerView(getParent());
        if (rv != null) {
            // The listener is stored so onGlobalLayout can rebind it. updateHeel runs at once so
            // the matching image shows before any scroll.
            rv.addOnScrollListener(scrollListener = new ScrollListener(this, topOffset));
            recyclerView = rv;
            bindHeaderAndFooter();
            scrollListener.updateHeel(rv);
        }

        if (supportAppBar) {
            attachToAppBar();
        }
    }

    private void attachToAppBar() {
        AppBarLayout appBarLayout = DialogHelper.findAppBarLayout(getParent());
        SmartRefreshLayout rootView = DialogHelper.findSmartRefreshLayout(getParent());
        if (appBarLayout != null && rootView != null) {
            appBarLayout.addOnOffsetChangedListener((appBar, verticalOffset) -> onAppBarOffsetChanged(rootView, appBar, verticalOffset));
        }
    }

    private RecyclerView findRecyclerView(ViewParent viewParent) {
        if (viewParent == null) {
            return null;
        } else if (viewParent instanceof RecyclerView) {
            return (RecyclerView) viewParent;
        } else {
            return findRecyclerView(viewParent.getParent());
        }
    }

    private void onAppBarOffsetChanged(SmartRefreshLayout rootView, AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout offsets run from 0 when expanded to negative values as it collapses, so
        // adding verticalOffset moves the row's top up by the collapsed amount. The refresh
        // layout's height serves as the visible area.
        if (getVisibility() != VISIBLE || !ViewCompat.isAttachedToWindow(this)) return;

        View view = findScrollableAncestor(this);
        int parentTop = -1;
        if (view != null) {
            parentTop = view.getTop() + topOffset + verticalOffset;
        }

        if (parentTop <= rootView.getHeight()) {
            updateImage(rootView.getHeight(), getHeight(), parentTop);
        }
    }

    public void setSupportAppBar(boolean supportAppBar) {
        this.supportAppBar = supportAppBar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After a RecyclerView is found, later measures skip this. A zero height defers the attach
        // to a later measure.
        if (recyclerView != null) return;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (height > 0) {
            attachToRecyclerView();
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so this runs for one layout pass only.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (recyclerView == null) {
            attachToRecyclerView();
        } else if (scrollListener != null) {
            scrollListener.bind(this, topOffset);
            scrollListener.updateHeel(recyclerView);
            bindHeaderAndFooter();
        }
    }

    public void onHeaderMoved(int offset) {
        if (recyclerView == null || !ViewCompat.isAttachedToWindow(this)) return;
        int parentTop = computeTopOffset(recyclerView, topOffset);
        // Header and footer pulls are applied only while the whole row lies inside the list. A
        // pulled header shifts content down, so its height is added; a pulled footer shifts
        // content up, so its height is subtracted.
        if (parentTop >= 0 && parentTop <= recyclerView.getHeight() - getHeight()) {
            updateImage(recyclerView.getHeight(), getHeight(), parentTop + offset);
        }
    }

    public void onFooterMoved(int offset) {
        if (recyclerView == null || !ViewCompat.isAttachedToWindow(this)) return;
        int parentTop = computeTopOffset(recyclerView, topOffset);
        if (parentTop >= 0 && parentTop <= recyclerView.getHeight() - getHeight()) {
            updateImage(recyclerView.getHeight(), getHeight(), parentTop - offset);
        }
    }

    /**
     * Static so it holds no implicit reference to an outer instance; bind lets an existing
     * listener be re-pointed without registering a new one.
     */
    static class ScrollListener extends RecyclerView.OnScrollListener {

        private HeelView heelView;
        private int offset;

        public ScrollListener(HeelView heelView, int offset) {
            bind(heelView, offset);
        }

        public void bind(HeelView heelView, int offset) {
            this.heelView = heelView;
            this.offset = offset;
        }

        public void updateHeel(RecyclerView recyclerView) {
            int parentTop = heelView.computeTopOffset(recyclerView, offset);
            // A row whose top is below the list's bottom edge is ignored. A row that is not found
            // gives -1, which still passes this check.
            if (parentTop <= recyclerView.getHeight()) {
                heelView.updateImage(recyclerView.getHeight(), heelView.getHeight(), parentTop);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (heelView.getVisibility() == VISIBLE && ViewCompat.isAttachedToWindow(heelView)) {
                updateHeel(recyclerView);
            }
        }
    }

    /**
     * Walks up until the parent is a RecyclerView and returns the child just below it, which is
     * the row containing this view. Returns null when there is no RecyclerView ancestor.
     */
    protected View findScrollableAncestor(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof View) {
            View parent = (View) viewParent;
            if (parent instanceof RecyclerView) {
                return view;
            }
            return findScrollableAncestor(parent);
        }
        return null;
    }

    protected Drawable getPlaceholder() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The current image is turned into a bitmap and used as the loader's placeholder, so
            // the previous picture stays visible while the next one loads.
            Bitmap bitmap = BitmapCropper.toBitmap(drawable);
            bitmap = Bitmap.createBitmap(bitmap);
            drawable = new BitmapDrawable(getResources(), bitmap);
        }
        return drawable;
    }

    /**
     * 计算所在列表项顶部在 RecyclerView 中的位置（加上偏移量），找不到列表项时返回 -1。
     */
    public int computeTopOffset(@NonNull RecyclerView recyclerView, int topOffset) {
        int parentTop = -1;
        View view = findScrollableAncestor(this);
        if (view != null) {
            parentTop = view.getTop() + topOffset;
        }
        return parentTop;
    }

    /**
     * 滑动过程中，动态更新图片
     */
    public void updateImage(int recyclerHeight, int heelHeight, int parentTop) {
        try {
            int itemCount = imageUrls.size();
            // sub is how much of the list lies below the row's top, and diff is how far the row
            // can travel. Example with a list 1000 tall, an image 200 tall and 5 URLs: top 900
            // gives sub 100 < 200, so index 0. Top 500 gives (500-200)*3/800+1 = 2. Top 0 gives
            // 800*3/800+1 = 4. Top -100 gives sub 1100 > 1000, so index 4.
            int sub = recyclerHeight - parentTop, diff = recyclerHeight - heelHeight;
            int index;
            if (sub < heelHeight) {
                index = 0;
            } else if (sub > heelHeight + diff) {
                index = itemCount - 1;
            } else {
                index = (sub - heelHeight) * (itemCount - 2) / diff + 1;
            }

            // With a single URL the middle formula can give 1, because itemCount - 2 is -1, so the
            // index is clamped to 0.
            if (index >= itemCount) {
                index = itemCount - 1;
            }

            // Loads are skipped while the index is unchanged or the view is hidden, so scrolling
            // within one band triggers no work.
            if (currentIndex != index && getVisibility() == VISIBLE) {
                currentIndex = index;
                ImageOptions options = ImageLoader.fitXyDefaultOptions().placeholder(getPlaceholder());
                ImageLoader.getInstance().loadWithOptions((String) imageUrls.get(index), this, options);
            }
        } catch (Exception e) {
            Logger.error("update heel drawable error");
        }
    }

}
