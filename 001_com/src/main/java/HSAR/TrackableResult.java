/*
 * Holds one tracked target's identity, size, latest pose, status and widgets, and maps screen
 * touches onto the target's plane. State makes one from the first match and calls update on every
 * rematch.
 */
package HSAR;

import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.bradelix.arwidget.ARWidget;
import com.bradelix.renderer.HSARRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A target the app currently shows something over: made from the tracker's first match and
 * updated by later ones until it is lost.
 */
public class TrackableResult {
    public String targetID;
    public String targetGroup;
    public int targetType;
    /** Width and height of the target. */
    public float[] targetSize = new float[2];
    public float[] mTrackablePose = TrackerResult.identity();
    public STATUS mStatus = STATUS.DETECTED;
    /** Frames since the tracker last matched this target. */
    public int lostFrames;

    public TrackableResult(TrackerResult result) {
        targetID = result.targetID;
        targetGroup = result.targetGroup;
        targetType = result.targetType;
        update(result);
        // update always sets TRACKING and clears lostFrames, so a new target's status is set back
        // to DETECTED afterwards.
        mStatus = STATUS.DETECTED;
    }

    public void update(TrackerResult result) {
        targetSize[0] = result.targetWidth;
        targetSize[1] = result.targetHeight;
        mTrackablePose = result.pose.clone();
        mStatus = STATUS.TRACKING;
        lostFrames = 0;
    }

    /** The widgets shown over this target. */
    public final List<ARWidget> mARWidgetList = new ArrayList<ARWidget>();

    /**
     * Where a touch at screen point (x, y) meets the target's plane, in target coordinates; each
     * widget gets it as its intersection point.
     */
    public void setIntersectionPoint(float x, float y) {
        GLSurfaceView view = HSARToolkit.instance().glSurfaceView;
        // A view that is missing or not yet sized counts as 1x1, so the division below never
        // divides by zero.
        int w = view == null || view.getWidth() == 0 ? 1 : view.getWidth();
        int h = view == null || view.getHeight() == 0 ? 1 : view.getHeight();
        float[] mvp = new float[16];
        float[] inv = new float[16];
        Matrix.multiplyMM(mvp, 0, HSARRenderer.projectionMatrix, 0, mTrackablePose, 0);
        // A singular matrix, such as a pose with scale 0, has no inverse; the widgets then keep
        // their old point.
        if (!Matrix.invertM(inv, 0, mvp, 0)) {
            return;
        }
        // Screen pixels become normalised device coordinates with y flipped: in a 1080x1920 view
        // the centre (540, 960) gives (0, 0), and the top-left gives (-1, 1).
        float nx = 2f * x / w - 1f;
        float ny = 1f - 2f * y / h;
        float[] near = new float[4];
        float[] far = new float[4];
        // Unprojecting the touch at near depth (-1) and far depth (+1) gives the ray through it.
        Matrix.multiplyMV(near, 0, inv, 0, new float[] {nx, ny, -1f, 1f}, 0);
        Matrix.multiplyMV(far, 0, inv, 0, new float[] {nx, ny, 1f, 1f}, 0);
        for (int i = 0; i < 3; i++) {
            near[i] /= near[3];
            far[i] /= far[3];
        }
        float dz = far[2] - near[2];
        // This is where the ray crosses z = 0, the target's plane; a ray parallel to the plane (dz
        // of 0) takes the near point.
        float t = dz == 0 ? 0 : -near[2] / dz;
        float px = near[0] + (far[0] - near[0]) * t;
        float py = near[1] + (far[1] - near[1]) * t;
        for (ARWidget widget : mARWidgetList) {
            widget.intersectionPoint[0] = px;
            widget.intersectionPoint[1] = py;
        }
    }
}
