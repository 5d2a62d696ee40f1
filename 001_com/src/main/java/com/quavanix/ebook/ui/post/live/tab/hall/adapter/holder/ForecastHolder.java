/*
 * Binds a live-room forecast card showing the start time, the title, a collapsible description and
 * a booking state that is either pending or booked. Click listeners are attached once in
 * bindViews, while bind refreshes the texts and visibility for each LivingRoomInfo. Booking taps
 * post runnable events on the default EventBus, and the runnable each one carries switches this
 * card between the pending and booked views.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import com.quavanix.ebook.widget.text.SongYaTextView;

import app.event.EventFactory;

import item.ForecastItem;

import app.click.Throttle;

public class ForecastHolder extends BaseHolder {

    public SongYaTextView startTimeText;
    public TextView pendingText;
    public LinearLayout bookedLayout;
    public SongYaTextView titleText;
    public TextView descText, expandText;
    public ImageView expandIcon;
    public LinearLayout expandLayout;

    public View expandButton;
    protected View shareButton;
    protected View bookButton;
    protected View pendingButton;

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        startTimeText = contentView.findViewById(R.id.t7);
        pendingText = contentView.findViewById(R.id.p7);
        bookedLayout = contentView.findViewById(R.id.s7);
        titleText = contentView.findViewById(R.id.v7);
        descText = contentView.findViewById(R.id.u7);
        expandText = contentView.findViewById(R.id.Vi);
        expandIcon = contentView.findViewById(R.id.a1);
        expandLayout = contentView.findViewById(R.id.oa);

        expandButton = contentView.findViewById(R.id.fa);
        shareButton = contentView.findViewById(R.id.r7);
        bookButton = contentView.findViewById(R.id.q7);
        pendingButton = contentView.findViewById(R.id.o7);
        // Listeners are set once per holder and call instance methods, so they need no rebinding
        // when the row is recycled for another item.
        expandButton.setOnClickListener(v -> setExpanded(v));
        shareButton.setOnClickListener(v -> onExpandClick(v));
        pendingText.setOnClickListener(v -> onPendingClick(v));
        bookButton.setOnClickListener(v -> onBookedClick(v));
        pendingButton.setOnClickListener(v -> onShareClick(v));
    }

    private void showPending() {
        pendingText.setVisibility(View.VISIBLE);
        bookedLayout.setVisibility(View.GONE);
    }

    private void showBooked() {
        pendingText.setVisibility(View.GONE);
        bookedLayout.setVisibility(View.VISIBLE);
    }

    public void bind(ForecastItem item) {
        LivingRoomInfo room = item.getRoomInfo();
        // A null room leaves every view as it was after the previous bind.
        if (room == null) {
            return;
        }
        itemView.setTag(room);
        startTimeText.setText(room.getLiveStartTime());
        // UserUtils.isBooked decides from the booking status which of the pending text and the
        // booked layout is shown; exactly one of them is visible.
        boolean isBook = UserUtils.isBooked(room.getBookingStatus());
        pendingText.setVisibility(isBook ? View.GONE : View.VISIBLE);
        bookedLayout.setVisibility(isBook ? View.VISIBLE : View.GONE);

        titleText.setText(room.getName());
        descText.setText(room.getVideoLivingRoomDes());
        // With no description, both the description and its expand control are hidden.
        boolean isNoDesc = TextUtils.isEmpty(room.getVideoLivingRoomDes());
        descText.setVisibility(isNoDesc ? View.GONE : View.VISIBLE);
        expandLayout.setVisibility(isNoDesc ? View.GONE : View.VISIBLE);
    }

    /**
     * Only expands: when the description is already expanded this does nothing, so it never
     * collapses it.
     */
    public void onExpandClick(View v) {
        if (!expandButton.isSelected()) {
            setExpanded(expandButton);
        }
    }

    public void onShareClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }

        EventBus.getDefault().post(EventFactory.createEmptyRequest());
    }

    /**
     * The selected state of v records expanded or collapsed, and each call flips it. A collapsed
     * view goes to unlimited lines, text f1 and icon H; calling again restores one line, text d0
     * and icon G.
     */
    public void setExpanded(View v) {
        boolean isSelected = !v.isSelected();

        if (isSelected) {
            descText.setMaxLines(Integer.MAX_VALUE);
            expandText.setText(R.string.f1);
            expandIcon.setImageResource(R.drawable.H);
        } else {
            descText.setMaxLines(1);
            expandText.setText(R.string.d0);
            expandIcon.setImageResource(R.drawable.G);
        }
        v.setSelected(isSelected);
    }

    public void onPendingClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }
        // Posts the event with flag true and a runnable that, when run, shows the booked layout;
        // this method itself changes no view.
        EventBus.getDefault().post(EventFactory.createRunnableEvent(true, () -> showBooked()));
    }

    public void onBookedClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }
        // Mirror of onPendingClick: the flag is false, and the runnable shows the pending text
        // instead.
        EventBus.getDefault().post(EventFactory.createRunnableEvent(false, () -> showPending()));
    }

    public ForecastHolder(View itemView) {
        super(itemView);
    }
}
