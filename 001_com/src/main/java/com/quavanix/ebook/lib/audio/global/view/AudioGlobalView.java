/*
 * Drives a floating audio player widget. It swaps the parent player's default layout for a custom
 * one with a rotating cover, play, next, close and speed controls, and a ring progress bar, and it
 * forwards playback state changes to one IAudioCallback. The player state callbacks (prepare,
 * start, pause, error, complete and buffering) set the play button's selected flag, the loading
 * view and the cover rotation, and that flag then decides what the next play tap does. Touches are
 * taken from the child views once they pass the touch slop and are reported as step-by-step drag
 * offsets, while the options strip slides between its expanded and shrunk states. The system
 * notification is refreshed through AudioNotificationManager, and two flags keep the cover bitmap
 * from reloading unless the image changed or the last update failed.
 */
package com.quavanix.ebook.lib.audio.global.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle.ActivityStack;
import app.click.Throttle;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.audio.AudioNotificationManager;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.audio.PPAudioViewGlobal;
import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.VoiceInfo;
import com.quavanix.ebook.lib.audio.global.listener.IAudioCallback;
import config.AppConfig;
import app.image.GlideHelper;
import imageloader.ImageLoader;
import log.Logger;
import listener.NetChangeListener;
import service.AudioServiceHolder;
import toast.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import user.UserManager;
import util.DensityUtils;

/**
 * The play button's selected flag means playing or about to play. onClick, isPause and every state
 * callback read or write it, so changing it in one place changes what the next tap does.
 */
public class AudioGlobalView extends PPAudioViewGlobal implements NetChangeListener,
        UserManager.NotificationListener {

    /**
     * One full turn of the cover takes 20 000 ms.
     */
    private static final int DURATION_COVER = 20 * 1000;
    /**
     * Length in ms of both the expand slide and the shrink slide.
     */
    private static final int DURATION_DEFAULT = 300;

    public ImageView imgCover;
    public ImageView btPrev;
    public ImageView btNext;
    public View btClose;
    public View btLoading;
    public TextView audioSpeed;
    public View layoutOptions;
    public View layoutOptionsChild;
    public View spaceOptionDrag;
    public View spaceOption;
    public View spaceCover;
    public View layoutCover;
    public ImageView btStart;
    public CircleProgressBar progressBar;

    /**
     * Raw screen coordinates of the last touch handled. onTouchEvent moves them forward on each
     * MOVE, so every drag report is measured from the previous event, not from the press.
     */
    float downX;
    float moveX;
    float downY;
    float moveY;

    /**
     * Starts true and changes only in the end callbacks of the slide animators, so it keeps its
     * old value while a slide is running.
     */
    private boolean isExpand = true;
    private IAudioCallback mAudioListener;
    private ObjectAnimator mCoverAnimator;
    private ObjectAnimator mShrinkAnimator;
    private ObjectAnimator mExpandAnimator;
    /**
     * Records whether the rotation is running, so repeated pause or resume calls do nothing.
     */
    private boolean isCoverAnimatorStart;

    private VoiceInfo mVoiceInfo;
    /**
     * URL last given to Glide for the cover. setUp compares against it so the same image is not
     * loaded twice.
     */
    private String mCoverUrl;
    /**
     * True when the current VoiceInfo has a non-empty source. Without one, play taps go to
     * onAudioClickNullData instead of the player.
     */
    private boolean isDataPrepared;
    /**
     * Set once onPrepareEnd has fired for the current preparation. onError reads it to decide
     * whether the listener may handle the error first.
     */
    private boolean mIsPrepareEnd;
    /**
     * Offset computed by the last shrink and reused as the starting point of the next expand.
     */
    private float mShrinkTransX;
    /**
     * Stays true until a notification cover bitmap has been set, so updateAudioNotification keeps
     * retrying the load.
     */
    private boolean mNeedRefreshNotificationCover;
    /**
     * Lets the notification placeholder be set only once per cover change while the bitmap loads.
     */
    private boolean mNeedRefreshNotificationCoverHolder;

    public AudioGlobalView(@NonNull Context context) {
        this(context, null);
    }

    public AudioGlobalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioGlobalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // ObjectAnimator takes imgCover as its target here, so the cover view must already be
        // assigned by bindView before this runs.
        createCoverRotation();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void createCoverRotation() {
        // A linear interpolator with infinite repeats gives a steady spin of one turn per
        // DURATION_COVER. Because the animation ends at 359, each loop restarts at 0 instead of
        // repeating 360, which is the same angle as 0.
        mCoverAnimator = ObjectAnimator.ofFloat(imgCover, "rotation", 0f, 359f);
        mCoverAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCoverAnimator.setInterpolator(new LinearInterpolator());
        mCoverAnimator.setDuration(DURATION_COVER);
    }

    private void onAudioBufferingChange(boolean buffering) {
        if (mAudioListener != null) {
            mAudioListener.onAudioBufferingChange(buffering);
        }
    }

    private void onAudioPrepare(boolean prepare) {
        if (mAudioListener != null) {
            mAudioListener.onAudioPrepareChange(prepare);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // After the parent reset, the UI returns to idle: the button is unselected, the loader
        // hidden, the ring and the listener set to 0, the rotation paused and the listener told
        // playback stopped.
        Logger.debug("reset");

        btStart.setSelected(false);
        btLoading.setVisibility(View.GONE);
        setProgress(0);
        pauseCoverAnimation();

        if (mAudioListener != null) {
            mAudioListener.onAudioStateChange(false);
        }
    }

    @Override
    protected void setProgress(int progress, long position) {
        super.setProgress(progress, position);

        // The parent updates its seek bar first. Its progress is then copied to the ring and to
        // the listener through setProgress(int).
        setProgress(seekBar.getProgress());
    }

    @Override
    protected void cancelAudioNotification() {
        System.out.println("cancelAudioNotification updateAudioNotification true");
        // Forces a notification refresh. onComplete reaches this when the listener reports no next
        // item.
        updateAudioNotification(true);
    }

    public void bindView(View view) {
        audioSpeed = view.findViewById(R.id.b0);
        progressBar = view.findViewById(R.id.D);
        imgCover = view.findViewById(R.id.g0);
        btStart = view.findViewById(R.id.q0);
        btNext = view.findViewById(R.id.l0);
        btPrev = view.findViewById(R.id.m0);
        layoutOptions = view.findViewById(R.id.i0);
        layoutCover = view.findViewById(R.id.h0);
        spaceCover = view.findViewById(R.id.n0);
        spaceOption = view.findViewById(R.id.o0);
        spaceOptionDrag = view.findViewById(R.id.p0);
        layoutOptionsChild = view.findViewById(R.id.j0);
        btLoading = view.findViewById(R.id.k0);
        btClose = view.findViewById(R.id.f0);

        imgCover.setOnClickListener(this::coverClick);
        // Start taps go through startClick to onClick, so clickStart and notification starts share
        // the same path as a tap.
        btStart.setOnClickListener(this::startClick);
        btNext.setOnClickListener(this::nextClick);
        btClose.setOnClickListener(this::closeClick);
        audioSpeed.setOnClickListener(this::audioSpeedClick);
    }

    public void onActivityResumed(Activity activity) {
        // Makes the notification open the class of the activity that just resumed.
        AudioNotificationManager.getInstance().updateContentIntent(this, activity.getClass());
    }

    @Override
    protected void initView() {
        super.initView();
        // 把父类默认布局缩到 1x1，改用自定义布局
        ViewGroup.LayoutParams layoutParams = getChildAt(0).getLayoutParams();
        layoutParams.height = 1;
        layoutParams.width = 1;
        getChildAt(0).setLayoutParams(layoutParams);
        // attachToRoot is false, so the inflated root keeps its own layout params and is added
        // explicitly after its children are bound.
        View view = LayoutInflater.from(mContext).inflate(R.layout.z6, this, false);
        bindView(view);
        addView(view);

        // A null formatter means no text is drawn inside the ring.
        progressBar.setProgressFormatter(null);
        // The same value onComplete sets when a track finishes.
        setProgress(10_000);

        AssetManager mgr = mContext.getResources().getAssets();//得到AssetManager
        Typeface tf = Typeface.createFromAsset(mgr, "fonts/RobotoCondensed-Bold.ttf");//根据路径得到Typeface
        audioSpeed.setTypeface(tf);
        // The label is built from the stored speed, so it matches the value audioSpeedClick last
        // saved.
        audioSpeed.setText(getResources().getString(R.string.l, Float.toString(AppConfig.getPlaySpeed())));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with removal on detach, so the global listener lists drop
        // this view once it leaves the window.
        App.addNetChangeListener(this);
        UserManager.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        App.removeNetChangeListener(this);
        UserManager.removeListener(this);
    }

    /**
     * 设置监听
     *
     * @param audioListener
     */
    public void setAudioListener(IAudioCallback audioListener) {
        mAudioListener = audioListener;
    }

    /**
     * 设置上一条按钮状态
     */
    public void setPrevState(boolean selected) {
        btPrev.setSelected(selected);
    }

    /**
     * 设置下一条按钮状态
     */
    public void setNextState(boolean selected) {
        btNext.setSelected(selected);
    }

    /**
     * 是否有下一条
     *
     * @return
     */
    @Override
    public boolean haveNext() {
        // The next button's selected flag is the single record of whether a next item exists.
        // setNextState writes it and nextClick checks it.
        return btNext.isSelected();
    }

    /**
     * 展示封面
     *
     * @param imgUrl
     */
    private void showCover(String imgUrl) {
        mCoverUrl = imgUrl;
        // skipMemoryCache bypasses Glide's memory cache, so the cover is decoded again from disk
        // cache or network on each load.
        GlideHelper.getRequestManager(getContext())
                .load(imgUrl)
                .apply(ImageLoader.baseOptions())
                .skipMemoryCache(true)
                .into(imgCover);
    }

    /**
     * 设置数据源
     */
    public void setUp(VoiceInfo info) {
        // This is computed before mVoiceInfo is replaced. The image counts as the same only when
        // it matches both the previous item and the URL last loaded. On the first call the
        // previous image is null, so a null image with no cover loaded yet counts as the same and
        // nothing is loaded.
        boolean sameImg = TextUtils.equals(info.getImgSrc(), mVoiceInfo == null ? null :
                mVoiceInfo.getImgSrc()) && TextUtils.equals(mCoverUrl, info.getImgSrc());
        mVoiceInfo = info;
        isDataPrepared = !TextUtils.isEmpty(info.getSrc());
        // A changed image sets both notification flags, so the next notification update reloads
        // the cover and shows the placeholder once.
        mNeedRefreshNotificationCover = !sameImg;
        mNeedRefreshNotificationCoverHolder = !sameImg;
        if (!sameImg) {
            showCover(info.getImgSrc());
        }
        // The parent gets the source and title before the listener hears about the new item.
        setUp(info.getSrc(), info.getTitle());

        if (mAudioListener != null) {
            mAudioListener.onAudioChange(info);
        }
    }

    /**
     * 封面点击了
     *
     * @param view
     */
    public void coverClick(View view) {
        // The listener learns the current expand state before anything moves. When the strip is
        // shrunk, the tap also starts the expand slide.
        if (Throttle.isThrottled(isExpand)) return;

        if (mAudioListener != null) {
            mAudioListener.onCoverClick(isExpand);
        }
        if (!isExpand) {
            animatorExpand();
        }
    }

    /**
     * 暂停封面旋转
     */
    private void pauseCoverAnimation() {
        if (isCoverAnimatorStart && mCoverAnimator != null) {
            mCoverAnimator.pause();
            isCoverAnimatorStart = false;
        }
    }

    /**
     * 开始旋转
     */
    private void resumeCoverAnimation() {
        if (!isCoverAnimatorStart && mCoverAnimator != null) {
            // Resuming keeps the current angle. start is used only when the animator was never
            // paused, such as the first time.
            if (mCoverAnimator.isPaused()) {
                mCoverAnimator.resume();
            } else {
                mCoverAnimator.start();
            }
            isCoverAnimatorStart = true;
        }
    }

    /**
     * 开始播放
     */
    public void startClick(View view) {
        onClick(view);
    }

    @Override
    public void onClick(View view) {
        // When the button is selected, a tap pauses. When it is unselected and the player is
        // neither preparing nor paused, a tap starts from scratch. Otherwise playback continues.
        // The flag is always toggled, even without data, so the button flips before any player
        // callback confirms it.
        boolean selected = view.isSelected();
        if (isDataPrepared) {
            if (selected) {
                mMediaPlayerManager.pause(this);
                if (mAudioListener != null) {
                    mAudioListener.onAudioPause();
                }
            } else if (!isPrepare() && !isPause()) {
                start();
            } else {
                continuePlay();
            }
        } else {
            if (mAudioListener != null) {
                mAudioListener.onAudioClickNullData(selected);
            }
        }
        view.setSelected(!selected);
    }

    /**
     * isFromNotification is passed on to the listener. The automatic advance in onComplete calls
     * onAudioNext with true as its first argument instead.
     */
    void nextClick(View view, boolean isFromNotification) {
        if (Throttle.isThrottled(view)) return;

        if (mAudioListener != null) {
            // 需要选中了才允许点击
            if (view.isSelected()) {
                mAudioListener.onAudioNext(false, isFromNotification);
            }
        }
    }

    public void nextClick(View view) {
        nextClick(view, false);
    }

    public void closeClick(View view) {
        if (Throttle.isThrottled(view)) return;

        // reset runs before onAudioQuit, so the listener has already seen the stopped state when
        // told to quit.
        reset();
        if (mAudioListener != null) {
            mAudioListener.onAudioQuit();
        }
    }

    public void audioSpeedClick(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        // Speeds cycle 0.7 → 1.0 → 1.2 → 1.5 → 0.7, and a stored value between steps moves to the
        // next step up. For example, a stored 1.2 is not below 1.2 but is below 1.5, so 1.5 is
        // chosen, and 1.5 or more wraps to 0.7.
        float speedNum = 1.0F;
        float speed = AppConfig.getPlaySpeed();
        if(speed < 1.0) {
            speedNum = 1.0F;
        } else if (speed < 1.2) {
            speedNum = 1.2F;
        } else if (speed < 1.5) {
            speedNum = 1.5F;
        } else {
            speedNum = 0.7F;
        }
        // The saved setting, the label and the player speed are all updated together, so they stay
        // in step.
        AppConfig.setPlaySpeed(speedNum);
        audioSpeed.setText(getResources().getString(R.string.l, Float.toString(speedNum)));
        mMediaPlayerManager.getPlayer().setSpeed(speedNum);
    }

    /**
     * 展开收起拖拽状态
     */
    public void changeDragState(boolean isDrag) {
        // In drag mode the two normal spacers are hidden and the drag spacer is shown. Otherwise
        // the reverse applies.
        spaceCover.setVisibility(isDrag ? View.GONE : View.VISIBLE);
        spaceOption.setVisibility(isDrag ? View.GONE : View.VISIBLE);
        spaceOptionDrag.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }

    /**
     * 展开
     */
    public void animatorExpand() {
        // isExpand starts true and only turns true again when an expand ends, so this returns
        // early until a shrink has finished. That means mShrinkTransX always holds a shrink's
        // offset here.
        if (isExpand) return;
        if (mExpandAnimator != null && mExpandAnimator.isRunning()) return;

        layoutOptions.clearAnimation();
        mExpandAnimator = ObjectAnimator.ofFloat(layoutOptions, "translationX",
                mShrinkTransX, 0);
        mExpandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The child width goes back to wrap content as the slide starts, so the strip is
                // full width while it moves from mShrinkTransX back to 0.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutOptionsChild.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutOptionsChild.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isExpand = true;
            }
        });
        mExpandAnimator.setInterpolator(new DecelerateInterpolator());
        mExpandAnimator.setDuration(DURATION_DEFAULT);
        mExpandAnimator.start();
    }

    /**
     * 收缩
     */
    public void animatorShrink() {
        if (!isExpand) return;
        if (mShrinkAnimator != null && mShrinkAnimator.isRunning()) return;

        layoutOptions.clearAnimation();
        // Moves the strip left by its width minus the cover width and 10 dp. For example, a 300 px
        // strip, a 120 px cover and 10 dp = 30 px at density 3 give -300 + 120 + 30 = -150, a
        // slide of 150 px to the left.
        mShrinkTransX = -layoutOptions.getWidth()
                + layoutCover.getWidth()
                + DensityUtils.dpToPx(10, getContext());
        mShrinkAnimator = ObjectAnimator.ofFloat(layoutOptions, "translationX", 0, mShrinkTransX);
        mShrinkAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the child is narrowed to 22 dp and the translation is reset to 0, so
                // the shrunk look comes from the layout size rather than from an offset.
                isExpand = false;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutOptionsChild.getLayoutParams();
                layoutParams.width = DensityUtils.dpToPx(22, getContext());
                layoutOptionsChild.setLayoutParams(layoutParams);

                layoutOptions.setTranslationX(0);
            }
        });
        mShrinkAnimator.setInterpolator(new DecelerateInterpolator());
        mShrinkAnimator.setDuration(DURATION_DEFAULT);
        mShrinkAnimator.start();
    }

    @Override
    public void onNormal() {
        super.onNormal();
        Logger.debug("onNormal");

        btStart.setSelected(false);
        btLoading.setVisibility(View.GONE);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        Logger.debug("onPrepare");

        // The button is marked selected as soon as preparation begins, so a tap during loading
        // pauses instead of starting again.
        btStart.setSelected(true);
        btLoading.setVisibility(View.VISIBLE);
        if (mAudioListener != null) {
            mAudioListener.onAudioStateChange(true);
        }
        onAudioPrepare(true);
        // Cleared so that an error before onPrepareEnd is offered to the listener first.
        mIsPrepareEnd = false;
    }

    @Override
    public void onPrepareEnd() {
        super.onPrepareEnd();
        Logger.debug("onPrepareEnd");
        onAudioPrepare(false);
        mIsPrepareEnd = true;
    }

    @Override
    public void onError() {
        super.onError();
        Logger.debug("onError");
        btStart.setSelected(false);
        btLoading.setVisibility(View.GONE);
        pauseCoverAnimation();
        if (mAudioListener != null) {
            mAudioListener.onAudioStateChange(false);
        }

        // A toast shows if preparation had already ended, if there is no listener, or if
        // onAudioPrepareError returns false. Because of short-circuiting, the listener is asked
        // only while preparation is unfinished. For example, an error during preparation whose
        // listener returns true shows nothing.
        if (mIsPrepareEnd || ((mAudioListener == null
                || !mAudioListener.onAudioPrepareError()))) {
            ToastUtils.show(R.string.H3);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("onStart");

        btStart.setSelected(true);

        resumeCoverAnimation();

        // The loader and the prepare report follow the player's buffering state at start, so
        // starting while still buffering keeps the spinner visible.
        boolean buffering = mMediaPlayerManager.isBuffering(this);
        btLoading.setVisibility(buffering ? View.VISIBLE : View.GONE);
        if (mAudioListener != null) {
            mAudioListener.onAudioStateChange(true);
        }
        onAudioPrepare(buffering);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("onPause");

        btStart.setSelected(false);

        pauseCoverAnimation();

        btLoading.setVisibility(View.GONE);
        if (mAudioListener != null) {
            mAudioListener.onAudioStateChange(false);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        Logger.debug("onComplete");

        btStart.setSelected(false);
        btLoading.setVisibility(View.GONE);
        if (mAudioListener != null) {
            // The listener is first asked to advance, with true as the first argument unlike
            // button and notification taps, and is then told playback stopped. Its haveNext
            // answer, read after the advance request, decides whether cancelAudioNotification
            // runs.
            mAudioListener.onAudioNext(true, false);
            mAudioListener.onAudioStateChange(false);
            if (!mAudioListener.haveNext()) {
                cancelAudioNotification();
            }
        }

        pauseCoverAnimation();

        // Sets the ring to the same value initView uses.
        setProgress(10_000);
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();

        btLoading.setVisibility(View.GONE);

        onAudioBufferingChange(false);
    }

    @Override
    public void onBuffering() {
        super.onBuffering();
        btLoading.setVisibility(View.VISIBLE);

        onAudioBufferingChange(true);
    }

    float startDownX;
    float startDownY;
    private boolean intercept;
    /**
     * Scaled touch slop in pixels. Moves shorter than this from the press point are left to the
     * child views.
     */
    private final int mTouchSlop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean isClick = false;
        // DOWN stores the press point in both the start fields and the last-touch fields. A MOVE
        // past the slop on either axis takes the gesture from the children, and an UP is taken
        // only if a drag began. After this method returns true, Android sends the rest of the
        // gesture to onTouchEvent.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercept = false;
                startDownX = downX = event.getRawX();
                startDownY = downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - startDownX;
                float y = event.getRawY() - startDownY;
                if (Math.abs(x) > mTouchSlop || Math.abs(y) > mTouchSlop) {
                    intercept = true;
                    isClick = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (intercept) {
                    isClick = true;
                }
                break;
        }

        if (isClick) {
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isClick = false;
        // DOWN is not consumed here, so it stays with the children. Later events arrive only after
        // interception, and because the intercepting MOVE is not passed here, the first drag
        // report includes the slop distance.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getRawX();
                moveY = event.getRawY();

                if (mAudioListener != null) {
                    // x grows to the right and y grows upward. For example, a last y of 500 and a
                    // current y of 480 report +20.
                    mAudioListener.onAudioMove((int) (moveX - downX), (int) (downY - moveY));
                }

                downX = moveX;
                downY = moveY;

                isClick = true;
                break;
            case MotionEvent.ACTION_UP:

                if (mAudioListener != null) {
                    // Every UP reports onAudioStick. The event is consumed only if the finger
                    // lifted at a different point from the press, using an exact float comparison.
                    mAudioListener.onAudioStick();
                }

                float upX = event.getRawX();
                float upY = event.getRawY();

                // 抬起位置与按下位置不同才消费事件
                if (upX != startDownX || upY != startDownY) {
                    isClick = true;
                }
                break;
            default:
                // Other actions, such as CANCEL, are consumed.
                isClick = true;
                break;
        }

        return isClick;
    }

    public boolean isExpand() {
        return isExpand;
    }

    @Override
    public void onAudioFocusLoss(boolean isLossTransient) {
        // Without data there is nothing to pause in the player manager, so only the UI is reset.
        if (isDataPrepared) {
            mMediaPlayerManager.pause(this);
        } else {
            fakeOnNormal();
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void on4GWarnDismiss() {
        // Brings the UI back in line with the idle or paused state. Any other state is left as it
        // is.
        if (isNormal()) {
            fakeOnNormal();
        } else if (isPause()) {
            onPause();
        }
    }

    public void fakeOnNormal() {
        // Applies the onNormal UI, reports the stopped state and forces a notification update, all
        // without calling the player.
        onNormal();
        if (mAudioListener != null)
            mAudioListener.onAudioStateChange(false);
        System.out.println("fakeOnNormal updateAudioNotification true");
        updateAudioNotification(true);
    }

    public void fakeOnPrepare() {
        // The view currently attached to the manager is reset before this one takes its place.
        // Then the prepare UI is shown, the audio service is started and buffering is reported.
        IPlayerView playerView = mMediaPlayerManager.getCurrentView();
        if (playerView != null) {
            playerView.reset();
        }
        mMediaPlayerManager.attachView(this);
        onPrepare();
        AudioServiceHolder.getInstance().start(mContext, mMediaPlayerManager);
        onAudioBufferingChange(true);
    }

    @Override
    public void onMobileConnect() {
        // Only the view the manager reports as current checks mobile data, so other instances stay
        // idle.
        if (isCurrent(this)) {
            mMediaPlayerManager.checkMobileDataAllowed(this);
        }
    }

    @Override
    public void onWifiConnect() {

    }

    @Override
    public void onNetAllDisconnect() {
        if (isCurrent(this)) {
            // Handled 100 ms later on this view's message queue rather than inside the network
            // callback itself.
            postDelayed(() -> {
                mMediaPlayerManager.handleNetworkLoss();
            }, 100);
        }
    }

    @Override
    public void onNotificationClickStart(PPAudioView audioView) {
        // Acts only when the notification event names this view.
        if (this == audioView) {
            clickStart();
        }
    }

    @Override
    public void onNotificationNext(PPAudioView audioView) {
        if (this == audioView) {
            nextClick(btNext, true);
        }
    }

    @Override
    public void onNotificationClose(PPAudioView audioView) {
        if (this == audioView) {
            // Goes through closeClick, so its throttle, reset and quit callback all apply.
            closeClick(audioView);
        }
    }

    public void playBtnClick() {
        clickStart();
    }

    public void pauseAudio() {
        mMediaPlayerManager.pause(this);
    }

    public void resumeAudio() {
        mMediaPlayerManager.resume(this);
    }

    public void clickStart() {
        onClick(btStart);
    }

    private void setProgress(int progress) {
        // The ring and the listener always receive the same value, either the seek bar's progress
        // or the fixed 10_000 or 0.
        progressBar.setProgress(progress);
        if (mAudioListener != null) {
            mAudioListener.onAudioProgressChange(progress);
        }
    }

    @Override
    protected void updateAudioNotification(boolean force) {
        // The notification opens the top activity's class. If the current cover has not loaded
        // yet, or the update reports failure, the cover is loaded again.
        Class clz = getActivityClass();
        boolean isUpdateSucc = AudioNotificationManager.getInstance().showAudioNotification(this,
                force, clz, true);
        if (mNeedRefreshNotificationCover || !isUpdateSucc) {
            showCoverNotification(getCover());
        }
    }

    @Override
    protected Class getActivityClass() {
        // Falls back to the parent's class when the stack has no activity.
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != null) {
            return topActivity.getClass();
        }
        return super.getActivityClass();
    }

    public String getCover() {
        // Returns an empty string before any item has been set.
        return mVoiceInfo != null ? mVoiceInfo.getImgSrc() : "";
    }

    @Override
    public boolean isPause() {
        // Also counts as paused when there is no data and the button is unselected, so seekTo
        // calls continuePlay in that state as well.
        return super.isPause() || !btStart.isSelected() && !isDataPrepared;
    }

    /**
     * 封面传给通知栏
     *
     * @param cover
     */
    private void showCoverNotification(String cover) {
        // The placeholder is set right away, before the async load. If loading fails it stays, and
        // the refresh flag stays set so the next update tries again.
        AudioNotificationManager.getInstance().setCoverResource(this, R.mipmap.a);
        GlideHelper.getRequestManager(getContext())
                .asBitmap()
                .load(cover)
                .override(DensityUtils.dpToPx(40, getContext()), DensityUtils.dpToPx(40, getContext()))
                .into(new CustomViewTarget(this) {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The raw CustomViewTarget delivers an Object. It is cast to Bitmap
                        // because asBitmap was requested.
                        onResourceReady((Bitmap) resource, transition);
                    }

                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition transition) {
                        AudioNotificationManager.getInstance().setCoverBitmap(AudioGlobalView.this, bitmap);
                        // Cleared so that later notification updates skip reloading the cover.
                        mNeedRefreshNotificationCover = false;
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (mNeedRefreshNotificationCoverHolder) {
                            AudioNotificationManager.getInstance().setCoverResource(AudioGlobalView.this, R.mipmap.a);
                            mNeedRefreshNotificationCoverHolder = false;
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public void onStartClick() {
        btStart.performClick();
    }

    public void seekTo(int position) {
        // Playback resumes before the seek, so the seek applies to a running stream.
        if (isPause()) {
            continuePlay();
        }
        mMediaPlayerManager.seekTo(this, position);
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // Logging out closes the player through the close button's click handler, so its throttle,
        // reset and onAudioQuit all apply.
        if (!isLogin) {
            btClose.performClick();
        }
    }
}
