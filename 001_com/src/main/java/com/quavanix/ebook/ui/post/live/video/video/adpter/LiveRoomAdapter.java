/*
 * Lists a live room's video sources as selectable cards. Each card shows a source's name and
 * cover, and the card at selectedPosition is drawn as selected. A click updates the selection,
 * rebinds every card and scrolls the parent list if the card is partly hidden. It then posts a
 * LiveSourceEvent on the default EventBus with the chosen source, so listeners elsewhere can react
 * to the switch.
 */
package com.quavanix.ebook.ui.post.live.video.video.adpter;

import org.greenrobot.eventbus.EventBus;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import app.event.LiveSourceEvent;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.VideoLivingRoomSrc;

import imageloader.ImageLoader;

public class LiveRoomAdapter  extends RecyclerView.Adapter {
    /**
     * Room whose video source list backs every item; a null list counts as zero items.
     */
    private LivingRoomInfo livingRoomInfo = new LivingRoomInfo();
    /**
     * Index of the highlighted source; it starts at 0, so the first source is selected when items
     * are first bound.
     */
    private int selectedPosition;


    @Override
    public int getItemCount() {
        // The room starts with no sources, so an attached adapter shows no items.
        int count=livingRoomInfo.getVideoLivingRoomSrcs()==null?0:livingRoomInfo.getVideoLivingRoomSrcs().size();
        // A room with a single source shows no list at all: a count of 1 yields 0 items, while 3
        // yields 3.
        return count>1?count:0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomViewHolder roomViewHolder = (RoomViewHolder) holder;
        VideoLivingRoomSrc livingRoomSrc=livingRoomInfo.getVideoLivingRoomSrcs().get(position);
        roomViewHolder.titleView.setText(livingRoomSrc.getVideoName());
        ImageLoader.getInstance().displayImage(livingRoomSrc.getCltImageUrl(),roomViewHolder.coverView,ImageLoader.defaultPlaceholderOptions());
        roomViewHolder.itemView.setSelected(selectedPosition==position);
        // The position is kept in the tag so the click handler can tell which source was tapped.
        roomViewHolder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.q5, parent, false));
    }


    class RoomViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView titleView;
        protected View itemRoot;

        public RoomViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            titleView = itemView.findViewById(R.id.Jg);
            coverView = itemView.findViewById(R.id.Ig);
            itemRoot = itemView.findViewById(R.id.Hg);
            itemRoot.setOnClickListener((v) -> {
                handleClick(v);
            });
        }

        public void onItemClick(View itemView) {
            // Every card throttles on the same id, so a quick click on a second card is dropped
            // just like a repeat click on the first.
            if (Throttle.isThrottled(R.id.Hg)) {
                return;
            }
            // Reads back the position stored in the tag by onBindViewHolder.
            selectedPosition= (int) itemView.getTag();
            // Rebinding every card clears the old highlight and sets the new one in one pass.
            notifyDataSetChanged();
            centerItemInParent(itemView);
            EventBus.getDefault().post(new LiveSourceEvent(livingRoomInfo.getVideoLivingRoomSrcs().get(selectedPosition)));
        }


        /**
         * 滚动父控件，使{@code itemView}被遮挡的部分显示出来
         */
        void centerItemInParent(View itemView) {
            RecyclerView parent = (RecyclerView) itemView.getParent();

            //itemView可视区域的rect
            Rect boundsVisible = new Rect();
            Rect boundsVisibleGlob = new Rect();
            //parent可视区域的rect
            Rect boundsOrigin = new Rect();
            //itemView的rect
            Rect boundsOriginMeasured = new Rect();

            // The local visible rect gives the unclipped part of the card, and the focused rect
            // gives its full size; their height difference is the hidden amount.
            itemView.getLocalVisibleRect(boundsVisible);
            itemView.getGlobalVisibleRect(boundsVisibleGlob);
            parent.getGlobalVisibleRect(boundsOrigin);
            itemView.getFocusedRect(boundsOriginMeasured);

            //itemView被遮挡部分的高度
            int difHeight = boundsOriginMeasured.height() - boundsVisible.height();
            //itemView最底端的位置是否在父控件的最底端
            boolean isBottom = boundsVisibleGlob.bottom == boundsOrigin.bottom;
            if (difHeight > 0) {
                //将父控件的滚动距离设置为0
                parent.setTag(0);
                // For example, a card 120 px tall with 80 px visible gives difHeight 40, so the
                // list animates by +40 or -40 over 200 ms.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(isBottom ? difHeight : -difHeight);
                //设置监听事件
                valueAnimator.addUpdateListener(valueAnimator1 -> animateScroll(parent, valueAnimator1));
                //设置差值器
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(200).start();
            }
        }

        /**
         * 执行滚动动画
         */
        private static void animateScroll(RecyclerView parent, ValueAnimator valueAnimator) {
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            //上一次的动画值，初始为0
            int tag = (int) parent.getTag();
            parent.setTag(animatedValue);
            // For example, frame values 0, 15 and 40 scroll by 0, 15 and 25, adding up to the full
            // 40.
            parent.scrollBy(0, animatedValue - tag);
        }


        private void handleClick(View v) {
            onItemClick(v);
        }
    };
}
