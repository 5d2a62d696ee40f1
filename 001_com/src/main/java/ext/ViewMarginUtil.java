/*
 * Changes a single margin or padding of a view in place. Every margin setter follows the same
 * three steps: params() gets MarginLayoutParams (converting the view's params when they are not
 * already that type), one field is written, and apply() hands the params back to the view. Start
 * and end values are relative, so they are resolved against the view's layout direction. The start
 * and end aliases just forward to setMarginStart and setMarginEnd.
 */
package ext;

import android.view.View;
import android.view.ViewGroup;

/** Sets one margin or padding of a view (in pixels), keeping the others. */
public final class ViewMarginUtil {
    private ViewMarginUtil() {
    }

    /**
     * Params that are already MarginLayoutParams are edited directly. A view with no params gets
     * match-parent width and wrap-content height. Other params are copied into new
     * MarginLayoutParams that keep their width and height, and those are set on the view first so
     * the later edit lands on the object the view holds.
     */
    private static ViewGroup.MarginLayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) return (ViewGroup.MarginLayoutParams) lp;
        ViewGroup.MarginLayoutParams mlp = lp == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(lp);
        view.setLayoutParams(mlp);
        return mlp;
    }

    private static void apply(View view, ViewGroup.MarginLayoutParams lp) {
        // Setting the params again, even the same object, makes the view request a new layout, so
        // the edited field is applied on the next pass.
        view.setLayoutParams(lp);
    }

    public static void setLeftMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.leftMargin = px;
        apply(view, lp);
    }

    public static void setRightMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.rightMargin = px;
        apply(view, lp);
    }

    public static void setTopMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.topMargin = px;
        apply(view, lp);
    }

    public static void setBottomMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.bottomMargin = px;
        apply(view, lp);
    }

    /**
     * Start follows the layout direction: in a right-to-left layout this margin ends up on the
     * right side.
     */
    public static void setMarginStart(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.setMarginStart(px);
        apply(view, lp);
    }

    public static void setMarginEnd(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.setMarginEnd(px);
        apply(view, lp);
    }

    public static void setStartMargin(View view, int px) {
        setMarginStart(view, px);
    }

    public static void setEndMargin(View view, int px) {
        setMarginEnd(view, px);
    }

    /**
     * Writes start and end on the same params object, so one apply() and one layout request cover
     * both sides.
     */
    public static void setHorizontalMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = params(view);
        lp.setMarginStart(px);
        lp.setMarginEnd(px);
        apply(view, lp);
    }

    /**
     * setPaddingRelative needs all four values, so the other three are read back from the view to
     * keep them as they are.
     */
    public static void setStartPadding(View view, int px) {
        view.setPaddingRelative(px, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setEndPadding(View view, int px) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px, view.getPaddingBottom());
    }
}
