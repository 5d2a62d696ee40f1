/*
 * Shows the camera image with AR widgets drawn over it on an OpenGL ES 2.0 surface, and lets the
 * user rotate, pinch-scale and tap to toggle model animation. Recognition, tracking and loss
 * callbacks arrive through SingleProcessListener and are queued onto the GL thread, where they
 * create, pose or destroy widget lists in widgetMap, keyed by targetId followed by modelId. The
 * touch handler only sets values and flags that MyRenderer.onDrawFrame reads on the next frame.
 * onResume registers the listener and opens the camera; onPause undoes this and queues destruction
 * of every widget.
 */
package com.drasarex.sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.drasarex.sdk.camera.CameraSource;
import com.drasarex.sdk.camera.RendererController;
import com.drasarex.sdk.core.Gallery;
import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.core.Global;
import com.drasarex.sdk.core.ModelInfo;
import com.drasarex.sdk.core.TargetInfo;
import com.drasarex.sdk.listener.GLCallback;
import com.drasarex.sdk.listener.ListenerManager;
import com.drasarex.sdk.listener.ShotCallback;
import com.drasarex.sdk.listener.SingleProcessListener;
import com.drasarex.sdk.utils.BitmapUtil;
import com.drasarex.sdk.utils.LogUtil;
import com.drasarex.sdk.widget.GPModel;
import com.drasarex.sdk.widget.GPMusic;
import com.drasarex.sdk.widget.GPVideo;
import com.drasarex.sdk.widget.GPWidget;
import com.drasarex.sdk.widget.SingletonMedia;
import com.drasarex.sdk.widget.Widget;
import com.drasarex.sdk.widget.WidgetFactory;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Serves as its own touch listener and as the recognition listener registered in onResume.
 */
public class GameView extends GLSurfaceView implements SingleProcessListener, View.OnTouchListener {

    /**
     * Receives the bitmap captured in onDrawFrame when needShot is set; may be null.
     */
    ShotCallback mShotCallback;
    /**
     * Must be set through setGallery before any recognition or tracking event, since both look up
     * ModelInfo through it.
     */
    Gallery gallery;
    GLCallback glCallback;
    /**
     * Wanted animation state for models; a short tap flips it, and it resets to true whenever a
     * new widget list is built.
     */
    boolean playAnim = true;
    /**
     * Set together with a playAnim flip so that the next frame applies play or stop to GPModel
     * widgets once.
     */
    boolean touchChange = false;
    Context mContext;
    MyRenderer mRenderer;
    /**
     * Every change to this map is made inside a queueEvent runnable, and the renderer reads it in
     * onDrawFrame, so it is only used on the GL thread.
     */
    ArrayMap<String, List<Widget>> widgetMap;
    // rotate
    private float lastX, lastY;

    /**
     * Degrees from the latest move; after doRotate at most one of the two is non-zero.
     */
    private float gpXAngle, gpYAngle;
    /**
     * Finger spacing in pixels; dis1 holds the previous sample, so each move yields a relative
     * scale step.
     */
    private float dis1, dis2;
    private float gpScale;
    private Point startPoint, centerPoint;
    /**
     * Set on ACTION_DOWN only when Game did not take the touch; ACTION_UP measures the 200 ms tap
     * against it.
     */
    private long touchDownTime;
    /**
     * One finger rotates the widgets; two or more fingers scale them.
     */
    private int ONE_TOUCH = 1, MORE_TOUCH = 2;
    private int currentTouch = ONE_TOUCH;
    /**
     * Both flags are set by touch events and cleared by onDrawFrame after it processes a widget
     * list.
     */
    private boolean needScale = false;
    private boolean needRotate = false;
    /**
     * Move events less than TOUCH_INTERVAL (50 ms) after the last handled one are skipped, which
     * throttles rotate and scale.
     */
    private long lastTouch = 0;
    private int TOUCH_INTERVAL = 50;
    boolean needShot = false;
    /**
     * Last callback kind handled; the listener methods act on transitions between states, and
     * onDrawFrame disables manual rotate and scale while in Tracker.
     */
    State state = State.None;

    public GameView(Context context) {
        super(context);
        mContext = context;
        // GLSurfaceView needs the client version chosen before setRenderer starts the GL thread.
        setEGLContextClientVersion(2);
        mRenderer = new MyRenderer();
        setRenderer(mRenderer);
        // 当且仅当有数据更新时再绘制
        setRenderMode(RENDERMODE_WHEN_DIRTY);

        widgetMap = new ArrayMap<>();
        startPoint = new Point();
        centerPoint = new Point();

        setOnTouchListener(this);
    }

    private void doRotate(MotionEvent event) {
        // Both axes are divided by the view width, so a drag across the full width equals 720
        // degrees; for example, 270 px on a 1080 px wide view gives 180.
        gpYAngle = (event.getX() - lastX) / getWidth() * 720;
        gpXAngle = (event.getY() - lastY) / getWidth() * 720;
        // Only the dominant axis is kept, so a drag rotates about a single axis.
        if (Math.abs(gpYAngle) > Math.abs(gpXAngle)) {
            gpXAngle = 0;
        } else {
            gpYAngle = 0;
        }
        needRotate = true;
    }

    /**
     * Needs at least two pointers; the sums are truncated to int before halving, so x values 100.6
     * and 200.0 give 300 / 2 = 150.
     */
    private void getCenter(MotionEvent event) {
        float midX = event.getX(1) + event.getX(0);
        float midY = event.getY(1) + event.getY(0);
        centerPoint.set((int) midX / 2, (int) midY / 2);
    }

    /**
     * Straight-line distance between the first two pointers; offsets of 30 and 40 give 50.
     */
    private float getDistance(MotionEvent event) {
        float dis = 0f;
        final float x = event.getX(1) - event.getX(0);
        final float y = event.getY(1) - event.getY(0);
        dis = (float) Math.sqrt(Math.pow(x, 2) + (Math.pow(y, 2)));
        return dis;
    }

    /**
     * Runs on the GL thread; if the key already exists, its current list is kept and the new one
     * is ignored.
     */
    public void addWidget(final String key, final List<Widget> widgets) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (!widgetMap.containsKey(key)) {
                    widgetMap.put(key, widgets);
                }
            }
        });
    }

    /**
     * On the GL thread, stops and destroys every widget in every list, then empties the map.
     */
    public void clearWigets() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                int size = widgetMap.size();
                for (int i = 0; i < size; i++) {
                    List<Widget> value = widgetMap.valueAt(i);
                    for (Widget widget : value) {
                        stopAndDestroy(widget);
                    }
                }
                widgetMap.clear();
            }
        });
    }

    /** Media is stopped and a model unloaded before the widget is destroyed; on the GL thread. */
    private static void stopAndDestroy(Widget widget) {
        if (widget instanceof GPVideo) {
            ((GPVideo) widget).stop();
        }
        if (widget instanceof GPMusic) {
            ((GPMusic) widget).stop();
        }
        if (widget instanceof GPWidget) {
            ((GPWidget) widget).unLoadModel();
        }
        widget.destroy();
    }

    /**
     * The capture happens at the end of the next drawn frame, not in this call.
     */
    public void needShot() {
        needShot = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.Logi("lifecycle: onAttachToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.Logi("lifecycle: onDetachedFromWindow");
    }

    /**
     * Acts only on entering Lost; repeated losses do nothing until another state is entered, and
     * then the target's list is removed and each widget is hidden, stopped and destroyed.
     */
    @Override
    public void onLost(final TargetInfo target) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (state == State.Lost) {
                    return;
                }
                state = State.Lost;
                LogUtil.Logi(String.format("onLost modelId: %s targetId %s", target.modelId, target.targetId));
                // Keys are the plain string concatenation of targetId and modelId.
                if (!widgetMap.containsKey(target.targetId + target.modelId)) {
                    return;
                }
                List<Widget> widgets = widgetMap.remove(target.targetId + target.modelId);
                for (Widget widget : widgets) {
                    widget.setFitToDraw(false);
                    stopAndDestroy(widget);
                }
            }
        });
    }

    /**
     * Stops the preview, closes the camera, releases the renderer and removes the listener so no
     * further callbacks arrive; widget cleanup is only queued to the GL thread.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.Logi("lifecycle: onPause");
        CameraSource.Instance().stopPreview();
        CameraSource.Instance().closeCamera();
        RendererController.Instance().release();
        Game.Instance().removeCameraLabel();
        ListenerManager.Instance().removeSingleProcessListener(this);
        // The shared player is stopped here directly, before the queued per-widget stops run.
        SingletonMedia.Instance().getMediaPlayer().stop();
        clearWigets();
        Game.Instance().pause();
    }

    /**
     * If isTracking is 0, widgets are rebuilt on every call, even when the state is already
     * Recognized; a non-zero value only sets the state.
     */
    @Override
    public void onRecognized(final TargetInfo target) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (state != State.Recognized || target.isTracking == 0) {
                    state = State.Recognized;
                    if (target.isTracking == 0) {
                        // The old widgets are stopped before the new ones are made, as they share
                        // the media players.
                        List<Widget> oldWidgets = widgetMap.remove(target.targetId + target.modelId);
                        if (oldWidgets != null) {
                            for (Widget old : oldWidgets) {
                                stopAndDestroy(old);
                            }
                        }
                        // Widget size comes from the gallery's ModelInfo for this modelId.
                        List<Widget> widgets = WidgetFactory.Instance().createWidgets(target.getArItems(), mContext);
                        ModelInfo modelInfo = gallery.getModelInfo(target.modelId);
                        LogUtil.Logi(String.format("recognize model name: %s  modelId: %s targetId: %s", modelInfo.name, modelInfo.id, target.targetId));
                        for (Widget widget : widgets) {
                            widget.setWidth(modelInfo.width);
                            widget.setHeight(modelInfo.height);
                            widget.setFitToDraw(false);
                            // A target that is not being tracked gets the fixed pose from
                            // Global.identifyPose for the model width and becomes drawable at
                            // once.
                            if (target.getIsTracking() == 0) {
                                widget.setParentMVMatirx(Global.identifyPose(modelInfo.width));
                                widget.setFitToDraw(true);
                            }
                            if (widget instanceof GPWidget) {
                                ((GPWidget) widget).initModelTransform(modelInfo.width, modelInfo.height);
                            }
                        }
                        widgetMap.put(target.targetId + target.modelId, widgets);
                        // New widgets start with animation playing and no pending tap toggle.
                        playAnim = true;
                        touchChange = false;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.Logi("lifecycle: onResume");
        // The setup order is the reverse of onPause: listener, camera, preview, then Game.
        ListenerManager.Instance().addSingleProcessListener(this, 0);
        CameraSource.Instance().openCamera(1);
        CameraSource.Instance().startPreview();
        Game.Instance().resume();
    }

    /**
     * Runs on the UI thread; returning true keeps the rest of the gesture's events coming to this
     * listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Game sees the press first; if it takes the press, touchDownTime keeps the
                // earlier press's time for the tap check.
                result = Game.Instance().touchEvent(0, (int) event.getX(), (int) event.getY(), 0);
                if (!result) {
                    touchDownTime = System.currentTimeMillis();
                }
                startPoint.set((int) event.getX(), (int) event.getY());
                lastX = event.getX();
                currentTouch = ONE_TOUCH;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                dis1 = getDistance(event);
                getCenter(event);
                currentTouch = MORE_TOUCH;
                break;
            case MotionEvent.ACTION_UP:
                // A release within 200 ms of the press flips playAnim and marks touchChange.
                long l = System.currentTimeMillis() - touchDownTime;
                if (l < 200) {
                    playAnim = !playAnim;
                    touchChange = true;
                }

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any one finger switches back to rotate mode, even if two fingers remain
                // down.
                currentTouch = ONE_TOUCH;
                break;
            case MotionEvent.ACTION_MOVE:
                if (System.currentTimeMillis() - lastTouch < TOUCH_INTERVAL) {
                    break;
                }
                lastTouch = System.currentTimeMillis();
                if (currentTouch == ONE_TOUCH) {
                    doRotate(event);
                } else if (currentTouch == MORE_TOUCH) {
                    // Scale is relative to the previous sample: fingers moving from 200 px to 220
                    // px apart give gpScale 1.1, and dis1 then becomes 220.
                    dis2 = getDistance(event);
                    gpScale = dis2 / dis1;
                    needScale = true;
                    dis1 = getDistance(event);
                }

                break;
        }
        // These update on every event, including throttled moves, so a skipped move's delta is
        // dropped rather than added to the next one.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * On entering Tracker, builds and stores a widget list; later calls in the same state only
     * copy target.pose into the stored widgets.
     */
    @Override
    public void onTracking(final TargetInfo target) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                // 第一次跟踪上
                if (state != State.Tracker) {
                    state = State.Tracker;
                    List<Widget> widgets = WidgetFactory.Instance().createWidgets(target.getArItems(), mContext);
                    ModelInfo modelInfo = gallery.getModelInfo(target.modelId);
                    LogUtil.Logi(String.format("recognize model name: %s  modelId: %s targetId: %s", modelInfo.name, modelInfo.id, target.targetId));
                    for (Widget widget : widgets) {
                        widget.setWidth(modelInfo.width);
                        widget.setHeight(modelInfo.height);
                        widget.setFitToDraw(false);
                        // When the target reports tracking, the widgets stay hidden until the next
                        // call supplies target.pose.
                        if (target.getIsTracking() == 0) {
                            widget.setParentMVMatirx(Global.identifyPose(modelInfo.width));
                            widget.setFitToDraw(true);
                        }
                        if (widget instanceof GPWidget) {
                            ((GPWidget) widget).initModelTransform(modelInfo.width, modelInfo.height);
                        }
                    }
                    widgetMap.put(target.targetId + target.modelId, widgets);
                    playAnim = true;
                    touchChange = false;
                } else {
                    List<Widget> widget = widgetMap.get(target.targetId + target.modelId);
                    // removeWidget or clearWigets can empty the key while the state stays Tracker;
                    // the pose update is then skipped and nothing is rebuilt.
                    if (widget == null) {
                        LogUtil.Logi("tracker widget is null");
                        return;
                    }
                    for (Widget w : widget) {
                        w.setParentMVMatirx(target.pose);
                        w.setFitToDraw(true);
                    }
                }
            }
        });
    }

    /**
     * Pauses video and music widgets in every list; other widget kinds are left alone.
     */
    public void pauseMedia() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                int size = widgetMap.size();
                for (int i = 0; i < size; i++) {
                    List<Widget> value = widgetMap.valueAt(i);
                    for (Widget widget : value) {
                        if (widget instanceof GPVideo) {
                            ((GPVideo) widget).pause();
                        }
                        if (widget instanceof GPMusic) {
                            ((GPMusic) widget).pause();
                        }
                    }
                }
            }
        });
    }

    /**
     * Drops the key's list from the map without stopping or destroying its widgets.
     */
    public void removeWidget(final String key) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (widgetMap.containsKey(key)) {
                    widgetMap.remove(key);
                }
            }
        });
    }

    /**
     * Counterpart of pauseMedia: plays video and music widgets in every list.
     */
    public void resumeMedia() {
        // Like the other widget methods, this runs on the GL thread through queueEvent.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                int size = widgetMap.size();
                for (int i = 0; i < size; i++) {
                    List<Widget> value = widgetMap.valueAt(i);
                    for (Widget widget : value) {
                        if (widget instanceof GPVideo) {
                            ((GPVideo) widget).play();
                        }
                        if (widget instanceof GPMusic) {
                            ((GPMusic) widget).play();
                        }
                    }
                }
            }
        });
    }

    /**
     * Must be called before recognition or tracking events arrive.
     */
    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

    public void setGlCallback(GLCallback glCallback) {
        this.glCallback = glCallback;
    }

    public void setShotCallback(ShotCallback shotCallback) {
        this.mShotCallback = shotCallback;
    }

    /**
     * Logs only; the super call passes the surface on to the GL thread.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        LogUtil.Logi("lifecycle: surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        LogUtil.Logi("lifecycle: surfaceDestroyed");
    }

    /**
     * None is the starting value; the other states record the last listener callback that changed
     * it.
     */
    enum State {
        None,
        Recognized,
        Tracker,
        Lost
    }

    class MyRenderer implements GLSurfaceView.Renderer {
        /**
         * Reset to the identity pose from Global for each widget list, then rotated by the latest
         * gesture.
         */
        float[] pose = new float[16];

        @Override
        public void onDrawFrame(GL10 gl) {
            // Draws the camera background first, then Game's frame, then the widgets on top.
            RendererController.Instance().drawVideoBackground();
            Game.Instance().frame();
            int size = widgetMap.size();
            for (int i = 0; i < size; i++) {
                // 还原矩阵
                pose = Global.getIdentifyPose();
                // Manual rotation applies only outside Tracker, so tracked poses are not
                // overwritten; rotateM post-multiplies, giving identity, then Y, then X.
                if (needRotate && state != State.Tracker) {
                    Matrix.rotateM(pose, 0, gpYAngle, 0, 1, 0);
                    Matrix.rotateM(pose, 0, gpXAngle, 1, 0, 0);
                }

                List<Widget> widgets = widgetMap.valueAt(i);
                for (Widget widget : widgets) {
                    if (widget.fitToDraw()) {
                        // Each widget is drawn before its pose or size changes, so a gesture shows
                        // on the following frame.
                        widget.draw();
                        if (needRotate && state != State.Tracker) {
                            widget.setParentMVMatirx(pose);
                        }
                        if (needScale && state != State.Tracker) {
                            // Sizes compound with each step; a width of 100 with gpScale 1.1
                            // becomes 110, and the model transform is then rebuilt from the new
                            // size.
                            widget.setWidth(widget.getWidth() * gpScale);
                            widget.setHeight(widget.getHeight() * gpScale);
                            ((GPWidget) widget).initModelTransform(widget.getWidth(), widget.getHeight());
                        }
                        // Play or stop is sent only in the frame after a tap, not on every frame.
                        if (widget instanceof GPModel && touchChange) {
                            if (playAnim) {
                                ((GPModel) widget).playAnim();
                            } else {
                                ((GPModel) widget).stopAnim();
                            }
                        }
                    }
                }
                // The flags are cleared after the first list in a frame; if the map is empty, they
                // stay set until a list appears.
                if (needScale) {
                    needScale = false;
                }
                if (needRotate) {
                    needRotate = false;
                }
                if (touchChange) {
                    touchChange = false;
                }
            }

            // Reads the whole view after all drawing is done; the request is cleared even when no
            // callback is set.
            if (needShot) {
                Bitmap shot = BitmapUtil.createBitmapFromGLSurface(0, 0, getWidth(), getHeight(), gl);
                if (mShotCallback != null) {
                    mShotCallback.onShot(shot);
                }
                needShot = false;
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // The viewport, the renderer and Game all take the new size before Game.run is called.
            GLES20.glViewport(0, 0, width, height);
            RendererController.Instance().configScreen(width, height);
            Game.Instance().setViewSize(width, height);
            Game.Instance().run();
            LogUtil.Logi("lifecycle: onSurfaceChanged");
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // glCallback is notified only after RendererController.init has run on this GL thread.
            RendererController.Instance().init();
            LogUtil.Logi("lifecycle: onSurfaceCreated");
            if (glCallback != null) {
                glCallback.onSurfaceCreated();
            }
        }
    }
}
