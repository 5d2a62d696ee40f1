/*
 * Drives a video card: an inline player with watermark, mask and start button, plus title,
 * summary, counts and action buttons. The constructor captures the context, binds every view and
 * attaches one player listener. That listener's callbacks switch the watermark, mask and start
 * button as playback moves between states. Taps on the player area, bottom bar and toggle open the
 * item, the comment button opens it with the comment flag set, and the share button opens a live
 * or normal share dialog. The bound item is read from view tags: videoView's for the start button
 * and playView's for every action, so the binding code must set both.
 */
package com.quavanix.ebook.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.constants.Router;
import app.click.Throttle;
import app.util.UserUtils;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.lib.video.PaperVideoViewCardChannel;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

import listener.PlayerListener;
import share.CoverQrShare;
import videoshare.VideoContentShareWithQr;
import app.lifecycle.ActivityStack;

public class VideoContHolder extends RecyclerView.ViewHolder {
    public PaperVideoViewCardChannel videoView;
    public BaseWaterMarkView waterMarkView;
    public View maskView;
    public LinearLayout bottomLayout;
    public TextView nameText;
    public TextView summaryText;
    public TextView commentText;
    public View moreView;
    public TextView viewCountText;
    public TextView timeText;
    public View commentView;
    public PostPraiseView praiseView;
    public View shareView;
    public View playView;
    public View footerView;
    public CardExposureVerticalLayout exposureLayout;
    protected View toggleView;
    private boolean commentMode;
    private final Context context;

    public VideoContHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        bindViews(itemView);
        addPlayListeners();
    }

    /**
     * Shows the start button only for items whose card mode is "10"; any other mode, or no tagged
     * item, hides it. Callers run it right after a listener has made the button visible, so this
     * check has the final say.
     */
    private void updateStartButton() {
        ListContObject item = (ListContObject) videoView.getTag();
        if (item != null && item.getCardMode().equals("10")) {
            videoView.getStartButton().setVisibility(View.VISIBLE);
        } else {
            videoView.getStartButton().setVisibility(View.GONE);
        }
    }


    private static void onVideoClick(PPVideoView v) {

    }


    /**
     * Copies the item's share data into a LivingRoomInfo and opens a share dialog with a QR
     * option; it returns without a dialog when the item has no share info.
     */
    private void shareLiving(ListContObject item) {

        ShareInfo shareInfo = item.getShareInfo();
        if (shareInfo == null) return;

        LivingRoomInfo info = new LivingRoomInfo();
        info.setName(item.getName());
        info.setVideoLivingRoomDes(shareInfo.getSummary());
        info.setSharePic(shareInfo.getSharePic());
        info.setShareUrl(shareInfo.getShareUrl());
        info.setCoverPic(shareInfo.getCoverPic());
        info.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
        info.setHideVideoFlag(item.getHideVideoFlag());
        info.setContId(item.getContId());
        info.setShareInfo(shareInfo);

        // A living watermark gives "1", a replay watermark gives "2", and anything else gives an
        // empty string; the living check wins if both match.
        String liveType = UserUtils.isLivingWaterMark(item.getWaterMark()) ? "1" : UserUtils.isReplayWaterMark(item.getWaterMark()) ? "2" : "";
        info.setLiveType(liveType);

        // Choosing the cover share inside the dialog opens a separate cover and QR share built
        // from the same ShareInfo.
        new VideoContentShareWithQr(context, info, null)
                .setOnCoverShareListener(info2 -> sendLivingShare(shareInfo, ((LivingRoomInfo) info2)))
                .showShareDialog(context);
    }

    /**
     * Works like shareLiving but builds a ContentObject and sets no live type.
     */
    private void shareContent(ListContObject item) {
        ShareInfo shareInfo = item.getShareInfo();
        if (shareInfo == null) return;

        ContentObject cont = new ContentObject();
        cont.setName(item.getName());
        cont.setSummary(shareInfo.getSummary());
        cont.setSharePic(shareInfo.getSharePic());
        cont.setShareUrl(shareInfo.getShareUrl());
        cont.setCoverPic(shareInfo.getCoverPic());
        cont.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
        cont.setHideVideoFlag(item.getHideVideoFlag());
        cont.setContId(item.getContId());
        cont.setShareInfo(shareInfo);

        new VideoContentShareWithQr(context, cont, null)
                .setOnCoverShareListener(c2 -> sendContentShare(shareInfo, ((ContentObject) c2)))
                .showShareDialog(context);

    }

    /**
     * Maps each IPlayerView callback to a handle method by casting to PPVideoView, so the player
     * must deliver PPVideoView instances or the cast fails. The before, pause, buffer-start and
     * reset callbacks change nothing.
     */
    private void addPlayListeners() {
        videoView.addPlayListener(new PlayerListener<IPlayerView>() {
            public void handlePause(PPVideoView view) {

            }

            // After playback ends, the watermark, mask and start button come back.
            // updateStartButton then hides the button again unless the card mode is "10".
            public void handleComplete(PPVideoView view) {
                waterMarkView.setVisibility(View.VISIBLE);
                view.getStartButton().setVisibility(View.VISIBLE);
                setMaskVisibility(View.VISIBLE);

                updateStartButton();
            }

            // Once preparing begins, the overlays go away; INVISIBLE keeps the mask's layout
            // space.
            public void handlePrepare(PPVideoView view) {
                waterMarkView.setVisibility(View.GONE);
                view.getStartButton().setVisibility(View.GONE);
                setMaskVisibility(View.INVISIBLE);
            }

            public void handleNormal(PPVideoView view) {
                waterMarkView.setVisibility(View.VISIBLE);
                view.getStartButton().setVisibility(View.VISIBLE);
                setMaskVisibility(View.VISIBLE);

                updateStartButton();
            }

            public void handleStart(PPVideoView view) {
                waterMarkView.setVisibility(View.GONE);
                setMaskVisibility(View.INVISIBLE);
            }

            // An error brings the overlays back but hides the start button.
            public void handleError(PPVideoView view) {
                waterMarkView.setVisibility(View.VISIBLE);
                view.getStartButton().setVisibility(View.GONE);
                setMaskVisibility(View.VISIBLE);
            }

            public void handleBuffering(PPVideoView view) {

            }

            // Buffering end is treated like start and leaves the start button as it is.
            public void handleBufferingEnd(PPVideoView view) {
                waterMarkView.setVisibility(View.GONE);
                setMaskVisibility(View.INVISIBLE);
            }

            public void handleRelease(PPVideoView view) {

            }

            @Override
            public void onBefore(IPlayerView view) {
            }

            @Override
            public void onPrepare(IPlayerView view) {
                handlePrepare((PPVideoView) view);
            }

            @Override
            public void onNormal(IPlayerView view) {
                handleNormal((PPVideoView) view);
            }

            @Override
            public void onStart(IPlayerView view) {
                handleStart((PPVideoView) view);
            }

            @Override
            public void onPause(IPlayerView view) {
                handlePause((PPVideoView) view);
            }

            @Override
            public void onBuffer(IPlayerView view) {
                handleBuffering((PPVideoView) view);
            }

            public void onBufferingEnd(IPlayerView view) {
                handleBufferingEnd((PPVideoView) view);
            }

            @Override
            public void onError(IPlayerView view) {
                handleError((PPVideoView) view);
            }

            @Override
            public void onComplete(IPlayerView view) {
                handleComplete((PPVideoView) view);
            }

            @Override
            public void onReset(IPlayerView view) {
                handleRelease((PPVideoView) view);
            }

        });
        videoView.setVideoClickListener(VideoContHolder::onVideoClick);

    }


    /**
     * A mask that is GONE stays GONE. The listeners only pass VISIBLE and INVISIBLE, so a mask
     * that was removed stays removed through every state change.
     */
    protected void setMaskVisibility(int visibility) {
        if (maskView.getVisibility() == View.GONE) return;
        maskView.setVisibility(visibility);
    }

    public void onShareClick() {
        // Keyed by the share view's id constant.
        if (Throttle.isThrottled(R.id.D9)) return;

        ListContObject item = (ListContObject) playView.getTag();
        // Items with a living watermark share as a live room; all others share as content.
        if (UserUtils.isLivingWaterMark(item.getWaterMark()))
            shareLiving(item);
        else
            shareContent(item);
    }


    public void bindViews(View view) {
        videoView = view.findViewById(R.id.y9);
        waterMarkView = view.findViewById(R.id.z9);
        maskView = view.findViewById(R.id.m);
        bottomLayout = view.findViewById(R.id.A9);
        nameText = view.findViewById(R.id.E9);
        summaryText = view.findViewById(R.id.T6);
        commentText = view.findViewById(R.id.X1);
        moreView = view.findViewById(R.id.f4);
        viewCountText = view.findViewById(R.id.xf);
        timeText = view.findViewById(R.id.B9);
        commentView = view.findViewById(R.id.na);
        praiseView = view.findViewById(R.id.ue);
        shareView = view.findViewById(R.id.D9);
        playView = view.findViewById(R.id.x9);
        footerView = view.findViewById(R.id.tc);
        exposureLayout = view.findViewById(R.id.E1);
        toggleView = view.findViewById(R.id.T0);

        // The player area, bottom bar and toggle all lead to onPlayClick; the comment text leads
        // to onContentClick.
        playView.setOnClickListener(this::onPlayerTap);
        bottomLayout.setOnClickListener(this::onBottomTap);
        toggleView.setOnClickListener(this::onToggleTap);
        commentView.setOnClickListener(this::onCommentTap);
        shareView.setOnClickListener(this::onShareTap);
        commentText.setOnClickListener(this::onTitleClick);
    }

    public void onPlayClick(View view) {
        // All three play targets pass the same throttle key.
        if (Throttle.isThrottled(R.id.x9)) return;
        if (!commentMode) {
            view.getId();
        }
        ListContObject item = (ListContObject) playView.getTag();
        openContent(item, false);
    }

    public void onContentClick(View view) {
        if (Throttle.isThrottled(view)) return;
        ListContObject item = (ListContObject) playView.getTag();

    }

    public void onCommentClick() {
        if (Throttle.isThrottled(R.id.na)) return;
        ListContObject item = (ListContObject) playView.getTag();
        // Opens the same item as a play tap, but with the comment flag set.
        openContent(item, true);
    }


    /**
     * Returns the mobile-network check from NetUtils, which openContent passes on.
     */
    boolean isOnline() {
        return NetUtils.isMobileNetwork();
    }

    /**
     * Stores the comment flag on the item, then picks a route. Items whose forward type UserUtils
     * does not match go to the general router; matching ones open the video page together with
     * this card's player.
     */
    void openContent(ListContObject contObj, boolean toComment) {
        contObj.setToComment(toComment);
        if (!UserUtils.matchesForwardType(contObj.getForwardType()))
            Router.handleListContObject(contObj);
        else {
            // Progress is carried over only while the player is started or paused; in any other
            // state the page receives 0.
            long progress = videoView.isStart() || videoView.isPause() ? videoView.getProgress() : 0L;
            contObj.setProgress(progress);
            String pic = contObj.getPic();
            // The top activity from the activity stack, the player, the cover picture and the
            // mobile-network check go along with the item.
            Router.openVideoNorm(contObj, ActivityStack.getTopActivity(), videoView, pic, isOnline());
        }
    }



    /**
     * Opens the cover and QR share dialog from the original ShareInfo.
     */
    private void sendContentShare(ShareInfo info, ContentObject o) {
        CoverQrShare share = new CoverQrShare(context, info, null);
        share.showShareDialog(context);
    }

    private void sendLivingShare(ShareInfo info, LivingRoomInfo r2) {
        CoverQrShare share = new CoverQrShare(context, info, null);
        share.showShareDialog(context);
    }


    private void onTitleClick(View v) {
        onContentClick(v);
    }

    private void onPlayerTap(View v) {
        onPlayClick(v);
    }

    private void onBottomTap(View v) {
        onPlayClick(v);
    }

    private void onToggleTap(View v) {
        onPlayClick(v);
    }

    private void onCommentTap(View v) {
        onCommentClick();
    }

    private void onShareTap(View v) {
        onShareClick();
    }


}
