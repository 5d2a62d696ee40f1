/*
 * Each step records a view id, a tip layout, a position callback and a shape. show attaches one
 * FrameLayout over the anchor, and drawStep paints it for the current step. Painting fills an
 * anchor-sized bitmap with the dim colour and hands the step's shape the canvas and the target's
 * rectangle. It then places the inflated tip through the position callback. The overlay and
 * current survive show, next and remove, so a later show redraws the same step.
 */
package cn.com.tordavia.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.com.tordavia.highlight.interfaces.HighLightInterface;
import cn.com.tordavia.highlight.position.OnBaseCallback;
import cn.com.tordavia.highlight.shape.BaseLightShape;

/**
 * A first-use guide: dims the screen (the anchor, else the activity's content), lights up the
 * views added with addHighLight and shows a tip layout beside each. Added with next() one step at
 * a time; a tap calls the click callback (and removes the guide when autoRemove).
 */
public class HighLight {
    /**
     * The colour drawn over the whole anchor before the step's shape.
     */
    private static final int DIM = 0xCC000000;

    private final Context context;
    private final List<Step> steps = new ArrayList<>();
    private View anchor;
    private boolean autoRemove = true;
    private boolean intercept = true;
    private HighLightInterface.OnClickCallback clickCallback;
    private FrameLayout overlay;
    /**
     * Index into steps of the step being drawn. Only next moves it; remove leaves it unchanged.
     */
    private int current;

    private static final class Step {
        final int viewId;
        final int tipLayout;
        final OnBaseCallback pos;
        final BaseLightShape shape;

        Step(int viewId, int tipLayout, OnBaseCallback pos, BaseLightShape shape) {
            this.viewId = viewId;
            this.tipLayout = tipLayout;
            this.pos = pos;
            this.shape = shape;
        }
    }

    public HighLight(Context context) {
        this.context = context;
        // Defaults to the activity's content frame. Any other context leaves anchor null until
        // anchor() is called, and until then show does nothing.
        if (context instanceof Activity) {
            anchor = ((Activity) context).findViewById(android.R.id.content);
        }
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        this.clickCallback = callback;
        return this;
    }

    public HighLight addHighLight(int viewId, int tipLayout, OnBaseCallback pos, BaseLightShape shape) {
        steps.add(new Step(viewId, tipLayout, pos, shape));
        return this;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** True while a step after the one shown is left. */
    public boolean isNext() {
        // With three steps, current 1 still has a next step and current 2 does not.
        return current + 1 < steps.size();
    }

    public void show() {
        if (!(anchor instanceof ViewGroup) || steps.isEmpty()) {
            return;
        }
        // The overlay is built once. Its listener reads clickCallback and autoRemove at tap time,
        // so changing them after show still takes effect.
        if (overlay == null) {
            overlay = new FrameLayout(context);
            overlay.setClickable(intercept);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallback != null) {
                        clickCallback.onClick();
                    }
                    if (autoRemove) {
                        remove();
                    }
                }
            });
        }
        // The overlay is added only when it isn't attached, so calling show twice adds it once.
        if (overlay.getParent() == null) {
            ((ViewGroup) anchor).addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        drawStep();
    }

    public void next() {
        if (isNext()) {
            current++;
            drawStep();
        }
    }

    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private void drawStep() {
        // Clears the previous step's tip before this step's tip is added.
        overlay.removeAllViews();
        Step step = steps.get(current);
        View target = anchor.findViewById(step.viewId);
        RectF rect = new RectF();
        if (target != null) {
            int[] a = new int[2];
            int[] t = new int[2];
            anchor.getLocationInWindow(a);
            target.getLocationInWindow(t);
            // Subtracting the anchor's window position gives the target relative to the anchor. An
            // anchor at 0,100 and a target at 40,300 sized 80x50 give 40,200 to 120,250. A missing
            // target leaves an empty rect at 0,0.
            rect.set(t[0] - a[0], t[1] - a[1], t[0] - a[0] + target.getWidth(), t[1] - a[1] + target.getHeight());
        }
        int w = anchor.getWidth();
        int h = anchor.getHeight();
        // Bitmap.createBitmap throws for a zero size, so before layout the overlay is plain dim
        // and the shape isn't called.
        if (w > 0 && h > 0) {
            Bitmap dim = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dim);
            canvas.drawColor(DIM);
            step.shape.shape(canvas, rect);
            overlay.setBackground(new android.graphics.drawable.BitmapDrawable(context.getResources(), dim));
        } else {
            overlay.setBackgroundColor(DIM);
        }
        View tip = LayoutInflater.from(context).inflate(step.tipLayout, overlay, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The callback gets the space to the right of and below the target. In a 1080x1920 anchor
        // with the rect above, those are 960 and 1670.
        step.pos.getPos(w - rect.right, h - rect.bottom, rect, params);
        overlay.addView(tip, params);
    }
}
