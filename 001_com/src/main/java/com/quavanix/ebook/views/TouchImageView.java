/*
 * One Matrix maps the drawable to the screen. Each gesture changes it with post operations, and
 * then keepInBounds corrects the translation, updates the edge flags and applies the matrix.
 * fitImage rebuilds the matrix from scratch whenever the drawable or the view size changes, and
 * the fitScale it finds is both the lowest zoom and the unit for all zoom limits. onTouchEvent
 * passes every event to both detectors and always consumes it, so a swipe reaches an enclosing
 * pager only if the pager intercepts it.
 */
package com.quavanix.ebook.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the image viewers: the picture is fitted and centred, two fingers zoom it (1x to
 * 4x the fitted size), one finger pans a zoomed picture and a double tap toggles 2x. A single tap
 * is handed to the {@link ImageClick}. For the enclosing {@link GalleryViewPager} it tells
 * whether the picture is unzoomed ({@link #pagerCanScroll()}) and whether its left or right edge
 * is at the view's edge ({@link #onLeftSide}, {@link #onRightSide}), so the pager takes a swipe
 * only when the picture cannot pan further that way.
 */
public class TouchImageView extends AppCompatImageView {

    /** Told of a single tap on the image. */
    public interface ImageClick {
        void onClick(View view, float scaleOrigin, float scale, float matrixX, float matrixY, float x, float y);
    }

    private static final float MAX_ZOOM = 4f;

    /**
     * Both start true and are recomputed on each keepInBounds. A picture narrower than the view is
     * centred, so it counts as touching both edges.
     */
    public boolean onLeftSide = true;
    public boolean onRightSide = true;

    private final Matrix matrix = new Matrix();
    /**
     * A scratch array for Matrix.getValues, reused so no array is allocated on each touch; it is
     * read straight after every fill.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * The scale at which the whole picture fits the view. It stays 1 until both a drawable and a
     * non-zero view size are known.
     */
    private float fitScale = 1f;
    private ImageClick imageClick;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the MATRIX scale type the image follows setImageMatrix; any other scale type would
        // ignore the matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (imageClick != null) {
                    // The listener gets the fit scale together with the current scale and offsets,
                    // which is enough to map the tap at x, y back to a picture point as (x -
                    // matrixX) / scale.
                    matrix.getValues(values);
                    imageClick.onClick(TouchImageView.this, fitScale, values[Matrix.MSCALE_X],
                            values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y], e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float error. Any zoom above fit goes back to fit;
                // otherwise the target is 2x fit. For example, with fit 0.5 the target is 1.0,
                // about the tap point.
                float target = currentScale() > fitScale * 1.01f ? fitScale : fitScale * 2f;
                zoomBy(target / currentScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // A picture at fit size is not panned. dx and dy are how far the finger moved
                // since the last event, so translating by their negatives keeps the picture under
                // the finger.
                if (!pagerCanScroll()) {
                    matrix.postTranslate(-dx, -dy);
                    keepInBounds();
                }
                return true;
            }
        });
    }

    public void setImageClick(ImageClick imageClick) {
        this.imageClick = imageClick;
    }

    /** True while the picture is shown at its fitted size, so the pager may take any swipe. */
    public boolean pagerCanScroll() {
        return currentScale() <= fitScale * 1.01f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable resets zoom and pan to the fitted, centred view.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size fits the picture again, which also drops any zoom.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view. Both detectors see
        // every event, so a pinch and a pan can come from the same stream.
        return true;
    }

    private float currentScale() {
        matrix.getValues(values);
        // MSCALE_X alone stands for the scale, because the matrix only ever gets uniform scales
        // and translations.
        return values[Matrix.MSCALE_X];
    }

    private void fitImage() {
        Drawable d = getDrawable();
        int w = getWidth();
        int h = getHeight();
        // Without a drawable, a laid-out size and a positive intrinsic size (a colour drawable
        // reports -1), there is nothing to fit, and the matrix stays as it was.
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits the whole picture. For example, 2000x1000 in a 1000x1000 view
        // gives min(0.5, 1.0) = 0.5, so the picture is drawn 1000x500 and moved down 250 to centre
        // it.
        fitScale = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate((w - d.getIntrinsicWidth() * fitScale) / 2f, (h - d.getIntrinsicHeight() * fitScale) / 2f);
        // The picture is already centred at this point, so this call mainly sets the edge flags
        // and applies the matrix.
        keepInBounds();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = currentScale();
        // The target is clamped between fitScale and 4x fitScale and applied as a ratio about the
        // focus point, so that point stays under the fingers. For example, at scale 1 with fit
        // 0.5, a factor of 3 is capped at 2.
        float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * factor));
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        keepInBounds();
    }

    /** Centres a side smaller than the view, keeps a larger side covering it, and notes the edges. */
    private void keepInBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            setImageMatrix(matrix);
            return;
        }
        // Mapping the drawable's bounds through the matrix gives where the picture now sits on
        // screen.
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        int w = getWidth();
        int h = getHeight();
        float dx = 0;
        float dy = 0;
        if (r.width() <= w) {
            dx = (w - r.width()) / 2f - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < w) {
            dx = w - r.right;
        }
        if (r.height() <= h) {
            dy = (h - r.height()) / 2f - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < h) {
            dy = h - r.bottom;
        }
        matrix.postTranslate(dx, dy);
        // The 1 px slack counts an edge within one pixel of the view's edge as reached, so float
        // rounding does not stop the pager from taking the swipe.
        onLeftSide = r.left + dx >= -1f;
        onRightSide = r.right + dx <= w + 1f;
        setImageMatrix(matrix);
    }
}
