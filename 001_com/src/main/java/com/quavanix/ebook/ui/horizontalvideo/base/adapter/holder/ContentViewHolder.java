/*
 * Fills the content header row of the page: title, author, time and source line, share icons,
 * reporters, a collapsible summary with sign and disclaimer, the author's user block and the node
 * label. bindData copies all of this from the page content, while bindUser, which the adapter also
 * calls on its own, redoes just the user block. A pre-draw check clamps the summary to one line,
 * and expandButton's selected state records whether it is open; toggleSummary and expandSummary
 * both flip that state, and the sign and disclaimer emptiness saved by bindData decides which
 * extra groups appear. Action buttons post an IndexEvent on the default EventBus, and the user
 * block opens the profile held in its tag.
 */
package com.quavanix.ebook.ui.horizontalvideo.base.adapter.holder;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import widget.ViewUtils;
import app.constants.Router;
import app.event.IndexEvent;
import app.util.ClipboardUtil;
import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.ReporterObject;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.post.news.base.adapter.reporters.NormReporterAdapter;
import com.quavanix.ebook.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;

import predraw.OnPreDrawRunner;

import imageloader.ImageLoader;

import toast.ToastUtils;

import java.util.ArrayList;

import app.AppContext;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView authorView;
    public TextView pubTimeView;
    public TextView summaryView;
    public TextView summaryLabel;
    public TextView summaryHint;
    public ViewGroup summaryExtraGroup;
    public TextView signView;
    public TextView disclaimerView;
    public ViewGroup disclaimerGroup;
    public ViewGroup userClickGroup;
    public ViewGroup userGroup;
    public ImageView userAvatar;
    public ImageView verifiedIcon;
    public TextView userNameView;
    public TextView userDescView;
    public View expandDivider;
    public ImageView expandIcon;
    public TextView expandText;
    public View expandButton;
    public TextView nodeView;
    public View orderRow;
    public ImgTxtNormCommonUserOrderView orderView;
    public ImageView shareWeChatIcon;
    public ImageView shareMomentsIcon;
    public ImageView shareIcon;

    protected View expandSummaryView;
    protected View primaryActionView;
    protected View quaternaryActionView;
    protected View reportersGroup;
    protected HorizontalRecyclerView reportersList;

    Context context;

    /**
     * Saved by bindData and read by the pre-draw check and toggleSummary, so the summary can be
     * opened or closed later without the content at hand.
     */
    boolean isDisclaimerEmpty;
    boolean isSignEmpty;

    String pageSource;

    public ContentViewHolder(View view) {
        super(view);
        this.context = view.getContext();
        initViews(view);
    }

    /**
     * Returns true so the long press is consumed once the summary is copied and the toast is
     * shown.
     */
    private static boolean copySummary(String summary, View view) {
        ClipboardUtil.copy(summary);
        ToastUtils.show(R.string.W);
        return true;
    }

    public void bindData(ContDetailPage detailPage, String pageSource) {
        this.pageSource = pageSource;
        ContentObject item = detailPage.getData().getContent();

        // Without content nothing is rebound, so the views keep whatever an earlier bind put in
        // them.
        if (item != null) {
            titleView.setText(item.getName());
            String authorName = item.getAuthor();
            boolean isAuthorEmpty = TextUtils.isEmpty(authorName);
            authorView.setText(authorName);
            authorView.setVisibility(isAuthorEmpty ? View.GONE : View.VISIBLE);
            String source = context.getString(R.string.t3, item.getSource());

            // 构造来源数据
            String sourceLabel = source;
            if (TextUtils.isEmpty(item.getSource())) {
                sourceLabel = "";
            }

            // 发布时间数据
            String publishTimeLabel = item.getPubTime();
            String timeLabel = context.getString(R.string.V3, publishTimeLabel, sourceLabel);
            if (TextUtils.isEmpty(publishTimeLabel)) {
                timeLabel = sourceLabel;
            }

            // The formatted line replaces the raw time only when a source label exists: time and
            // source both present give the V3 format of the two, only a source gives the source
            // label, only a time gives the raw time, and neither gives an empty line that hides
            // the view.
            if (!TextUtils.isEmpty(sourceLabel)) {
                publishTimeLabel = timeLabel;
            }
            boolean isTimeEmpty = TextUtils.isEmpty(publishTimeLabel);
            pubTimeView.setText(publishTimeLabel);
            pubTimeView.setVisibility(isTimeEmpty ? View.GONE : View.VISIBLE);

            if (UserUtils.canShare(item.getShareInfo())) {
                shareIcon.setVisibility(View.VISIBLE);
            } else {
                shareIcon.setVisibility(View.GONE);
            }

            // 通讯员
            ArrayList<ReporterObject> reporters = item.getReporters();
            if (reporters != null && reporters.size() > 0) {
                reportersGroup.setVisibility(View.VISIBLE);
                // A fresh adapter is set on each bind that has a non-empty reporter list.
                NormReporterAdapter adapter = new NormReporterAdapter(reporters);
                reportersList.setAdapter(adapter);
            } else {
                reportersGroup.setVisibility(View.GONE);
            }

            // 摘要
            String summary = item.getSummary();
            boolean isSummaryEmpty = TextUtils.isEmpty(summary);
            summaryView.setText(summary);
            summaryView.setVisibility(isSummaryEmpty ? View.GONE : View.VISIBLE);

            // The listener captures this bind's summary, so a long press copies the text now
            // shown.
            summaryView.setOnLongClickListener(v -> copySummary(summary, v));

            // This bind always hides the label and the hint.
            summaryLabel.setVisibility(View.GONE);
            summaryHint.setVisibility(View.GONE);

            String editor = item.getSign();
            boolean isEditorEmpty = TextUtils.isEmpty(editor);
            signView.setText(editor);
            signView.setVisibility(isEditorEmpty ? View.GONE : View.VISIBLE);
            // Kept for toggleSummary, which shows summaryExtraGroup only when a sign exists.
            isSignEmpty = isEditorEmpty;

            isDisclaimerEmpty = TextUtils.isEmpty(item.getDesclamer());
            // Only the text is set here; disclaimerGroup's visibility is changed by toggleSummary.
            disclaimerView.setText(item.getDesclamer());

            summaryView.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawRunner(summaryView,
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Runs after the summary is laid out, so the real line count is known;
                            // a summary longer than one line is clamped to one line, the collapsed
                            // state.
                            int summaryLineCount = summaryView.getLineCount();
                            boolean summaryIsSingleLine = summaryLineCount == 1;
                            if (!summaryIsSingleLine && !isSummaryEmpty) {
                                summaryView.setMaxLines(1);
                            }
                            // 署名、声明都为空且摘要不超过一行时，分界线没有意义
                            expandDivider.setVisibility((isSignEmpty && (summaryIsSingleLine || isSummaryEmpty)) && isDisclaimerEmpty ?
                                    View.GONE : View.VISIBLE);
                            // Returning true lets the frame draw.
                            return true;
                        }
                    }));

            bindUser(detailPage);

            NodeObject node = item.getNodeInfo();
            if (node != null) {
                nodeView.setText(node.getName());
                nodeView.setTag(node);
                nodeView.setVisibility(View.VISIBLE);
            } else {
                nodeView.setVisibility(View.GONE);
            }

            // The two share icons are shown only when that app package is installed on the device.
            if (!AppContext.isAppInstalled("com.tencent.mm")) {
                ViewUtils.hide(shareWeChatIcon);
                ViewUtils.hide(shareMomentsIcon);
            } else {
                ViewUtils.show(shareWeChatIcon);
                ViewUtils.show(shareMomentsIcon);
            }
        }
    }

    public void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.Y);
        authorView = (TextView) view.findViewById(R.id.R);
        pubTimeView = (TextView) view.findViewById(R.id.S);
        summaryView = (TextView) view.findViewById(R.id.W);

        summaryExtraGroup = (ViewGroup) view.findViewById(R.id.o4);
        summaryLabel = (TextView) view.findViewById(R.id.tg);
        summaryHint = (TextView) view.findViewById(R.id.J7);
        signView = (TextView) view.findViewById(R.id.a2);

        disclaimerGroup = (ViewGroup) view.findViewById(R.id.X3);
        disclaimerView = (TextView) view.findViewById(R.id.Y3);

        userClickGroup = (ViewGroup) view.findViewById(R.id.b3);
        userGroup = (ViewGroup) view.findViewById(R.id.c3);
        userAvatar = (ImageView) view.findViewById(R.id.e3);
        verifiedIcon = (ImageView) view.findViewById(R.id.f3);
        userNameView = (TextView) view.findViewById(R.id.g3);
        userDescView = (TextView) view.findViewById(R.id.d3);

        expandDivider = view.findViewById(R.id.oa);
        expandIcon = (ImageView) view.findViewById(R.id.a1);
        expandText = (TextView) view.findViewById(R.id.Vi);

        expandButton = view.findViewById(R.id.fa);
        orderRow = view.findViewById(R.id.Lm);
        orderView = (ImgTxtNormCommonUserOrderView) view.findViewById(R.id.Sm);
        nodeView = (TextView) view.findViewById(R.id.e7);
        shareWeChatIcon = (ImageView) view.findViewById(R.id.oh);
        shareMomentsIcon = (ImageView) view.findViewById(R.id.nh);
        shareIcon = (ImageView) view.findViewById(R.id.Xf);
        expandSummaryView = view.findViewById(R.id.ga);

        primaryActionView = view.findViewById(R.id.mh);
        quaternaryActionView = view.findViewById(R.id.lh);

        reportersGroup = view.findViewById(R.id.rg);
        reportersList = (HorizontalRecyclerView) view.findViewById(R.id.sg);

        // Each listener forwards to a public method, so clicks and direct calls take one path.
        expandButton.setOnClickListener(this::onToggleClick);
        expandSummaryView.setOnClickListener(this::onExpandClick);
        nodeView.setOnClickListener(this::handleNodeClick);
        primaryActionView.setOnClickListener(this::onPrimaryActionClick);
        // The share icons also post action events; postActionEvent tells them apart by view id.
        shareWeChatIcon.setOnClickListener(this::onSecondaryActionClick);
        shareMomentsIcon.setOnClickListener(this::onTertiaryActionClick);
        quaternaryActionView.setOnClickListener(this::onQuaternaryActionClick);
        userGroup.setOnClickListener(this::onUserClick);
    }

    public void openUserPage(View view) {
        // The UserInfo comes from the tag that bindUser sets on userGroup.
        if (Throttle.isThrottled(view.getId())) return;
        Router.openPersonalHomeByUser((UserInfo) view.getTag());
    }

    public void onNodeClicked(View view) {
    }

    public void toggleSummary(View view) {

        // The view's selected flag is the open state: not selected means collapsed, so this click
        // opens it.
        boolean selected = !view.isSelected();

        if (selected) {
            // Opening lifts the one-line clamp and shows the sign and disclaimer groups only when
            // bindData found text for them.
            summaryView.setMaxLines(Integer.MAX_VALUE);
            if (!isSignEmpty) {
                summaryExtraGroup.setVisibility(View.VISIBLE);
            }
            if (!isDisclaimerEmpty) {
                disclaimerGroup.setVisibility(View.VISIBLE);
            }
            expandText.setText(R.string.f1);
            expandIcon.setImageResource(R.drawable.H);
        } else {
            // Closing returns to one line and hides both groups whatever they hold.
            summaryView.setMaxLines(1);
            summaryExtraGroup.setVisibility(View.GONE);
            disclaimerGroup.setVisibility(View.GONE);
            expandText.setText(R.string.d0);
            expandIcon.setImageResource(R.drawable.G);
        }

        // Stored after the views change, so the next call reads the new state.
        view.setSelected(selected);
    }

    public void expandSummary(View view) {
        // Passes expandButton rather than the clicked view, so the open state stays on one view;
        // when already open nothing happens, so this call only ever expands.
        if (!expandButton.isSelected()) {
            toggleSummary(expandButton);
        }
    }

    /**
     * Expects the page content to be non-null, since it reads the user from it without a check.
     */
    public void bindUser(ContDetailPage detailPage) {
        // Both start hidden so a page with no user, or a special one, leaves no stale user block.
        userGroup.setVisibility(View.GONE);
        orderView.setVisibility(View.GONE);

        UserInfo userInfo = detailPage.getData().getContent().getUserInfo();
        boolean hideUser = userInfo == null || UserUtils.isSpecial(userInfo.getIsSpecial());
        // Set even when null; openUserPage reads this tag on click.
        userGroup.setTag(userInfo);
        userGroup.setVisibility(hideUser ? View.GONE : View.VISIBLE);

        if (!hideUser) {
            String userName = userInfo.getSname();
            // The name falls back from sname to name, and the description from desc to perDesc.
            if (TextUtils.isEmpty(userName)) {
                userName = userInfo.getName();
            }
            userNameView.setText(userName);

            String desc = userInfo.getDesc();
            if (TextUtils.isEmpty(desc)) {
                desc = userInfo.getPerDesc();
            }
            boolean isDescEmpty = TextUtils.isEmpty(desc);
            userDescView.setVisibility(isDescEmpty ? View.GONE : View.VISIBLE);
            userDescView.setText(desc);
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            verifiedIcon.setVisibility(UserUtils.isVerified(userInfo) ? View.VISIBLE : View.INVISIBLE);

            ImageLoader.getInstance().loadWithOptions(userInfo.getPic(), userAvatar,
                    ImageLoader.placeholderOptions());

            userClickGroup.setTag(userInfo);

            // The order row is hidden first so a rebind can remove it, then shown only when the
            // user's referer flag is not true.
            orderRow.setVisibility(View.GONE);
            if (!UserUtils.isTrue(userInfo.getReferer())) {
                orderRow.setVisibility(View.VISIBLE);
                orderView.setVisibility(View.VISIBLE);
                orderView.setOrderState(userInfo);
            }
        }
    }

    public void postActionEvent(View view) {
        // After the throttle check the view id picks the event type: mh gives 1, oh 2, nh 3, lh 5
        // and any other id 0, so tapping shareMomentsIcon posts IndexEvent(3).
        if (Throttle.isThrottled(view.getId())) return;

        int type = 0;

        if (view.getId() == R.id.mh) {
            type = 1;
        } else if (view.getId() == R.id.oh) {
            type = 2;
        } else if (view.getId() == R.id.nh) {
            type = 3;
        } else if (view.getId() == R.id.lh) {
            type = 5;
        }

        // The action is only announced here; this holder does nothing more with it.
        EventBus.getDefault().post(new IndexEvent(type));
    }

    private void onToggleClick(View v) {
        toggleSummary(v);
    }

    private void onExpandClick(View v) {
        expandSummary(v);
    }

    private void handleNodeClick(View v) {
        onNodeClicked(v);
    }

    private void onPrimaryActionClick(View v) {
        postActionEvent(v);
    }

    private void onSecondaryActionClick(View v) {
        postActionEvent(v);
    }

    private void onTertiaryActionClick(View v) {
        postActionEvent(v);
    }

    private void onQuaternaryActionClick(View v) {
        postActionEvent(v);
    }

    private void onUserClick(View v) {
        openUserPage(v);
    }
}
