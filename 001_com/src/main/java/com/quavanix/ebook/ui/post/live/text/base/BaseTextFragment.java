/*
 * Runs a text live room screen: a tab bar over a pager, a cover and title header, and an overlay
 * video player. onCreate reads the content id and builds the presenter through createPresenter.
 * initViews binds the views, and initSwipeState starts the presenter, whose onCommentLoaded
 * callback builds the pager adapter through createPagerAdapter and fills the header. VideoEvent
 * posts open the video overlay, CommentEvent posts open comment input, and SummaryEvent posts are
 * sent on through CommonPresenter. A back press goes first to the player helper, then closes the
 * overlay video, then falls to the base fragment.
 */
package com.quavanix.ebook.ui.post.live.text.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.comment.FeatureFlags;

import app.event.CommentEvent;
import app.event.SummaryEvent;
import app.event.VideoEvent;

import comment.CommentInputLauncher;

import com.google.android.material.tabs.BetterTabLayout;
import com.jsheng.exttablayout.widget.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.bean.LiveDetailPageData;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.ui.main.common.CommonPresenter;
import com.quavanix.ebook.ui.post.live.tab.adpter.LivePagerAdapter;
import com.quavanix.ebook.util.ui.ScaleUtils;

import listener.PlayerListener;

import app.player.util.PlayerHelper;

import imageloader.ImageLoader;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import textlive.TextLivePresenter;
import textlive.TextLiveView;

import util.DensityUtils;

/**
 * 图文直播间
 */
public abstract class BaseTextFragment<P extends TextLivePresenter, A extends LivePagerAdapter>
        extends BaseFragment implements TextLiveView, BetterTabLayout.OnTabSelectedListener {

    public View loadingLayout;
    public StateSwitchLayout stateLayout;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public View commentBar;
    public View shareBar;

    public View liveInfoView;
    public ImageView coverImage;
    public TextView titleView;

    public FrameLayout videoContainer;
    public PPVideoView videoView;
    public View commentEntry;

    /**
     * contId is read from the arguments in onCreate. liveDetailPage and liveName are only filled
     * in onCommentLoaded, so they stay null until comments load.
     */
    protected String contId;
    protected LiveDetailPage liveDetailPage;
    /**
     * Null until the first onCommentLoaded; onActivityResult expects it to be set by then.
     */
    protected LivePagerAdapter pagerAdapter;

    protected View backView;
    protected View commentButton;
    protected String liveName;

    protected TextLivePresenter presenter;
    protected CommonPresenter commonPresenter;

    /**
     * Called from onCreate, before any view is bound.
     */
    protected abstract TextLivePresenter createPresenter();

    /**
     * Called on every onCommentLoaded with the loaded list, and the result replaces the pager's
     * adapter.
     */
    protected abstract LivePagerAdapter createPagerAdapter(String contId, CommentList commentList);

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Every lookup assumes the layout has these ids. backView, commentButton and commentEntry
        // get listeners below, so those three must be present.
        loadingLayout = view.findViewById(R.id.R4);
        stateLayout = view.findViewById(R.id.ai);

        tabLayout = view.findViewById(R.id.Gi);
        viewPager = view.findViewById(R.id.Ln);

        commentBar = view.findViewById(R.id.K4);
        shareBar = view.findViewById(R.id.L4);

        liveInfoView = view.findViewById(R.id.k6);
        coverImage = view.findViewById(R.id.i6);
        titleView = view.findViewById(R.id.j6);

        videoContainer = view.findViewById(R.id.ha);
        videoView = view.findViewById(R.id.u3);
        commentEntry = view.findViewById(R.id.wn);
        backView = view.findViewById(R.id.Pn);
        commentButton = view.findViewById(R.id.qe);

        backView.setOnClickListener(this::onBackPress);
        commentButton.setOnClickListener(this::onNewCommentClick);

        // Tapping commentEntry hides the overlay video, the same path a back press takes.
        commentEntry.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        // presenter was built in onCreate, so it exists here. doSubscribe starts the load whose
        // result arrives in onCommentLoaded.
        presenter.doSubscribe();

        commentBar.setVisibility(View.GONE);
        shareBar.setVisibility(View.GONE);

        // Retry runs doSubscribe again, so a failed load can be repeated without recreating the
        // fragment.
        stateLayout.setErrorClickListener(this::onErrorRetry);
        stateLayout.setBackListener(this::onBackClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and unregistered in onStop, so video and comment events arrive
        // only while the fragment is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the comment screen; data can be null when that screen is cancelled,
        // so it is checked before the read.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("RESULT", false)) {
                // The comment fragment handles the result first, then the pager scrolls smoothly
                // to its second page.
                pagerAdapter.getCommentFragment().onActivityResult(requestCode, resultCode, data);

                viewPager.setCurrentItem(1, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, contId stays null and is passed on as null to the pager adapter and
        // the comment launcher.
        if (getArguments() != null) {
            contId = getArguments().getString("key_cont_id");
        }

        presenter = createPresenter();
        commonPresenter = new CommonPresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters were created in onCreate; the view-scoped subscription ends here, while
        // the fragment instance may live on.
        presenter.unSubscribe();
        commonPresenter.release();
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Reselecting the current tab asks the adapter to release its primary page; the other two
        // tab callbacks do nothing.
        if (pagerAdapter != null) {
            pagerAdapter.releasePrimaryPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContentVideo(VideoEvent event) {
        // The 4G tip is enabled only if NetUtils reports a mobile network at the moment playback
        // is requested.
        videoView.enableShow4GTip(NetUtils.isMobileNetwork());
        // The tapped view arrives in event.extra. It is kept as the container's tag, so hideVideo
        // can run the exit transition back to it.
        videoContainer.setTag(event.extra);

        // commentEntry follows the player's bottom bar: it is shown while the bar is visible and
        // hidden when the bar goes.
        videoView.setBottomVisibilityListener(v -> setCommentVisible(v));
        videoView.addPlayListener(new PlayerListener<PPVideoView>() {
            @Override
            public void onPrepare(PPVideoView ppVideoView) {
                commentEntry.setVisibility(View.VISIBLE);
            }

            private void hideVideoDelayed() {
                hideVideo();
            }

            @Override
            public void onReset(PPVideoView ppVideoView) {

            }

            @Override
            public void onComplete(PPVideoView ppVideoView) {
                // Runs 100 ms after the video ends through the presenter, which then hides it.
                presenter.delayRun(100L, () -> hideVideoDelayed());
            }

            @Override
            public void onStart(PPVideoView ppVideoView) {
                commentEntry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause(PPVideoView ppVideoView) {

            }

            @Override
            public void onNormal(PPVideoView ppVideoView) {

            }

            @Override
            public void onBefore(PPVideoView ppVideoView) {
                commentEntry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(PPVideoView ppVideoView) {

            }

            @Override
            public void onBuffer(PPVideoView ppVideoView) {

            }
        });

        // The container becomes visible before setUp and start, and the enter transition then runs
        // from the tapped view to the container.
        videoContainer.setVisibility(View.VISIBLE);
        videoView.setUp(event.video);
        videoView.start();
        FeatureFlags.enterTransition((View) event.extra, videoContainer);
    }

    @Override
    public void switchState(int state, Object message) {
        super.switchState(state, message);
        stateLayout.q(state);
        // server error state
        if (state == 5) {
            // Only a Throwable supplies the server message text; any other message type leaves the
            // previous text in place.
            if (message instanceof Throwable) {
                stateLayout.setSvrMsgContent(((Throwable) message).getMessage());
            }
        }
    }

    private CommentInputLauncher commentDialog;

    /**
     * The launcher is built once and then reused, with later calls only updating contId, liveName
     * and the comment through setContentInfo. resultConsumer is replaced on every call, so a new
     * comment, which passes null and null, drops any callback left over from a reply.
     */
    private void showCommentDialog(CommentObject commentObject, Consumer resultConsumer) {
        if (commentDialog == null) {
            if (commentObject != null) {
                commentDialog = new CommentInputLauncher(contId, liveName, commentObject);
            } else {
                commentDialog = new CommentInputLauncher(contId, liveName, null);
            }
        } else {
            commentDialog.setContentInfo(contId, liveName, commentObject);
        }
        commentDialog.setResultConsumer(resultConsumer);
        commentDialog.showInputDialog(getChildFragmentManager());
    }

    @Override
    public boolean onBackPressedSupport() {
        // Short-circuit order: the player helper may consume the press first. Otherwise an open
        // video is closed, which consumes the press, and only then does the base fragment handle
        // it.
        return PlayerHelper.handleBackPressed(mContext) || hideVideo() || super.onBackPressedSupport();
    }

    public boolean hideVideo() {
        // Returns true only when the container is visible and the exit transition has started. The
        // player is reset when the animation ends, not at once.
        if (videoContainer.getVisibility() == View.VISIBLE) {
            FeatureFlags.exitTransition((View) videoContainer.getTag(), videoContainer, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    videoView.reset();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCommentLoaded(CommentList commentList) {
        // liveDetailPage is overwritten even when the new list has none. The pager is rebuilt
        // before the null checks, so the tabs appear even when the header data is missing.
        this.liveDetailPage = commentList.getLiveDetailPage();

        setPagerAdapter(commentList);

        LiveDetailPage liveDetailPage = this.liveDetailPage;
        // Each early return leaves the cover, the header and liveName as they were.
        if (liveDetailPage == null) {
            return;
        }

        LiveDetailPageData pageData = liveDetailPage.getData();
        if (pageData == null) {
            return;
        }

        LivingRoomInfo livingRoomInfo = pageData.getLiveInfo();
        if (livingRoomInfo == null) {
            return;
        }

        // liveName is what the comment launcher receives in showCommentDialog.
        liveName = livingRoomInfo.getName();

        ImageObject imageObject = livingRoomInfo.getTopPic();
        if (imageObject != null && !TextUtils.isEmpty(imageObject.getUrl())) {
            // Sizing runs only when both dimension strings are non-empty. They are parsed as
            // floats and truncated, so "750.6" by "421.9" becomes 750 by 421. A non-numeric value
            // throws NumberFormatException out of this method.
            if (!TextUtils.isEmpty(imageObject.getWidth()) && !TextUtils.isEmpty(imageObject.getHeight())) {
                // The cover spans the full screen width, and scaleByRatio derives the height from
                // that width and the image's own width and height.
                int width = DensityUtils.getScreenWidth(getContext());
                int height = ScaleUtils.scaleByRatio(width, (int) Float.parseFloat(imageObject.getWidth()), (int) Float.parseFloat(imageObject.getHeight()));

                ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
            }
            // A cover with a URL is shown and loaded even when its dimensions are missing; it then
            // keeps its existing layout size.
            coverImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(imageObject.getUrl(), coverImage, ImageLoader.createOptions().setKeepRatio(true));
        } else {
            coverImage.setVisibility(View.GONE);
        }

        if (liveInfoView != null) {
            liveInfoView.setVisibility(View.VISIBLE);
        }

        if (titleView != null) {
            titleView.setText(livingRoomInfo.getName());
        }
    }

    private void setPagerAdapter(CommentList commentList) {
        pagerAdapter = createPagerAdapter(contId, commentList);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the new adapter. This fragment is added as a tab
        // listener each time an adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread. The SummaryEvent is handed to
     * CommonPresenter, which posts it.
     */
    @Subscribe
    public void postComment(SummaryEvent summaryEvent) {
        commonPresenter.postComment(summaryEvent);
    }

    private void onCloseClick(View view) {
        closeVideo();
    }

    public void closeVideo() {
        hideVideo();
    }

    private void onErrorRetry(View view) {
        // A retry repeats the same subscription that initSwipeState started.
        presenter.doSubscribe();
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void setCommentVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the entry frees its space while the player's bottom bar
        // is hidden.
        commentEntry.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void openNewComment() {
        showCommentDialog(null, null);
    }

    private void onBackPress(View view) {
        goBack();
    }

    private void onNewCommentClick(View view) {
        showNewComment();
    }

    /**
     * Delivered on the posting thread. The event's comment and callback open the shared launcher,
     * which is shown through the child fragment manager.
     */
    @Subscribe
    public void inputComment(CommentEvent commentEvent) {
        showCommentDialog(commentEvent.comment, commentEvent.callback);
    }

    /**
     * goBack and onBackClick both call the activity's onBackPressed, so they need the fragment to
     * be attached.
     */
    public void goBack() {
        getActivity().onBackPressed();
    }

    public void showNewComment() {
        openNewComment();
    }

}
