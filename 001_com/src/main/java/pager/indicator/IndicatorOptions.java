/*
 * Mutable settings bag for a page indicator: sizes, padding, spacing, page counts, positions,
 * visibility, RTL mode, orientation and animation. Most members are plain getters and setters.
 * Three enum getters lazily replace null with a default and store it, and isVisible combines the
 * visible flag with the selection. Values are stored without checks, so callers must keep them in
 * sensible ranges.
 */
package pager.indicator;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

public class IndicatorOptions {
    /**
     * Null means no animation: the first read stores AnimationType.NONE, so later reads and the
     * field agree.
     */
    public AnimationType getAnimationType() {
        if (animationType == null) animationType = AnimationType.NONE;
        return animationType;
    }

    private AnimationType animationType;

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getSelectedRadius() {
        return selectedRadius;
    }

    public void setSelectedRadius(int selectedRadius) {
        this.selectedRadius = selectedRadius;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUnselectedAlpha(int unselectedAlpha) {
        this.unselectedAlpha = unselectedAlpha;
    }

    public int getUnselectedAlpha() {
        return unselectedAlpha;
    }

    public int getProgress() {
        return progress;
    }

    public void setRtlMode(RtlMode rtlMode) {
        this.rtlMode = rtlMode;
    }

    public RtlMode getRtlMode() {
        // Defaults to RtlMode.Off when unset, and that default is stored on first read.
        if (rtlMode == null) rtlMode = RtlMode.Off;
        return rtlMode;
    }

    /**
     * Zero by default, like every int field here that has no initializer.
     */
    private int strokeWidth;
    private int selectedRadius;
    private int progress;
    private int unselectedAlpha;
    private RtlMode rtlMode;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }


    public int getRadius() {
        return radius;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }


    private int radius;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;

    private int width;
    private int height;
    private int spacing;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        // An unset orientation becomes HORIZONTAL on first read and stays so until setOrientation
        // is called.
        if (orientation == null) orientation = Orientation.HORIZONTAL;
        return orientation;
    }

    private Orientation orientation;

    /**
     * Starts at 0.0f until setScaleFactor is called.
     */
    private float scaleFactor;
    private int pageCount;

    /**
     * Separate from visible; isAutoVisible returns it without looking at the selection.
     */
    private boolean autoVisible;

    public void setAutoVisible(boolean autoVisible) {
        this.autoVisible = autoVisible;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    private int currentPosition;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean visible;

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSpacing() {
        return spacing;
    }


    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Defaults to 3 until setPageSize changes it.
     */
    private int pageSize = 3;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * -1 means nothing is selected; isVisible reports false while it stays -1.
     */
    private int selectedPosition = -1;

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    private int scrollPosition;

    public boolean isAutoVisible() {
        return autoVisible;
    }

    public boolean isVisible() {
        // Both conditions are needed: visible=true with selectedPosition=-1 still gives false,
        // while visible=true with selectedPosition=0 gives true.
        return visible && selectedPosition != -1;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Stored as given and 0 when never set.
     */
    private long animationDuration;

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    private boolean interactive;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
