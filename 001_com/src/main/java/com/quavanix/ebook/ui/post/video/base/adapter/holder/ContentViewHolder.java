/*
 * Binds the header of a content detail page: title, author, a combined time-and-source line,
 * summary, sign, disclaimer, reporters, author card, node name and share icons. bind fills these
 * views from the page's ContentObject and calls bindUser. It records hasNoSign and
 * hasNoDisclaimer, which a pre-draw check and toggleExpand read to decide whether the expand row
 * shows and what expanding reveals. The expanded state lives in the expand button's selected flag.
 * Clicks go to the user router, to the overridable onNodeAction, or post an IndexEvent on the
 * default EventBus.
 */
package com.quavanix.ebook.ui.post.video.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;

import org.greenrobot.eventbus.EventBus;

import app.click.Throttle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.ReporterObject;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.post.news.base.adapter.reporters.NormReporterAdapter;
import com.quavanix.ebook.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;

import app.event.IndexEvent;

import imageloader.ImageLoader;

import java.util.ArrayList;

import app.constants.Router;

import widget.ViewUtils;

import toast.ToastUtils;

import app.util.ClipboardUtil;
import app.util.UserUtils;

import predraw.OnPreDrawRunner;

/**
 * 新闻正文描述标题，日期，摘要，分享等
 */
public class ContentViewHolder extends RecyclerView.ViewHolder {

    Context context;
    public TextView titleView;
    public TextView authorView;
    public TextView timeView;
    public TextView summaryView;
    protected View summaryArea;
    public ViewGroup signGroup;
    public TextView extraTextA;
    public TextView extraTextB;
    public TextView signView;
    /**
     * Mirrors whether the bound sign is empty; the pre-draw check and toggleExpand read it later.
     */
    boolean hasNoSign;
    public ViewGroup disclaimerGroup;
    public TextView disclaimerView;
    boolean hasNoDisclaimer;
    public ViewGroup userContainer;
    public ViewGroup userClickArea;
    public ImageView userAvatar, verifiedIcon;
    public TextView userNameView;
    public TextView userDescView;
    public View expandRow;
    public ImageView expandIcon;
    public TextView expandText;
    public View expandButton;

    public View userOrderRow;
    public ImgTxtNormCommonUserOrderView userOrderView;

    public TextView nodeNameView;
    public ImageView wechatIconFirst, wechatIconSecond;

    public ImageView shareIcon;

    protected View shareArea;
    protected View moreArea;

    protected View reportersContainer;
    protected HorizontalRecyclerView reportersList;

    /**
     * Runs on taps on nodeNameView, whose tag holds the NodeObject set in bind, so a subclass that
     * overrides this can act on that node.
     */
    public void onNodeAction(View view) {
        // Empty by default
    }

    public ContentViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        initViews(itemView);
    }

    String pageSource;
    /**
     * Does nothing when the content object is null, which leaves the views as an earlier bind set
     * them.
     */
    public void bind(ContDetailPage detailPage, String pageSource) {
        this.pageSource = pageSource;

        ContentObject contentObject = detailPage.getData().getContent();
        if(contentObject != null){
            titleView.setText(contentObject.getName());
            String author = contentObject.getAuthor();
            boolean noAuthor = TextUtils.isEmpty(author);
            authorView.setText(author);
            authorView.setVisibility(noAuthor ? View.GONE : View.VISIBLE);
            // The time line is built from two formats. With both a time and a source, the V3
            // format joins the time with the t3-formatted source. With only a source, the t3 text
            // is shown. With only a time, the raw time is shown. With neither, time stays empty
            // and the view is hidden.
            String fromSource = context.getString(R.string.t3, contentObject.getSource());
            if(TextUtils.isEmpty(contentObject.getSource())){
                fromSource = "";
            }
            String time = contentObject.getPubTime();
            String timeAndSource = context.getString(R.string.V3, time, fromSource);
            if(TextUtils.isEmpty(time)){
                timeAndSource = fromSource;
            }
            if(!TextUtils.isEmpty(fromSource)){
                time = timeAndSource;
            }
            boolean noTime = TextUtils.isEmpty(time);
            timeView.setText(time);
            timeView.setVisibility(noTime ? View.GONE : View.VISIBLE);

            if (UserUtils.isShareable(contentObject.getShareInfo())) {
                shareIcon.setVisibility(View.VISIBLE);
            } else {
                shareIcon.setVisibility(View.GONE);
            }

            ArrayList<ReporterObject> reporters = contentObject.getReporters();
            // The reporters row is hidden for a null or empty list; otherwise each bind sets a new
            // adapter.
            if (null == reporters || (reporters.size() <= 0)) {
                reportersContainer.setVisibility(View.GONE);
            } else {
                reportersContainer.setVisibility(View.VISIBLE);
                reportersList.setAdapter(new NormReporterAdapter(reporters));
            }

            String summary = contentObject.getSummary();
            boolean noSummary = TextUtils.isEmpty(summary);
            summaryView.setText(summary);
            summaryView.setVisibility(noSummary ? View.GONE : View.VISIBLE);
            // The listener captures this bind's summary, so after a rebind a long press copies the
            // newer text.
            summaryView.setOnLongClickListener(v -> onSummaryLongClick(summary, v));

            // bind hides both extra texts on each call.
            extraTextA.setVisibility(View.GONE);
            extraTextB.setVisibility(View.GONE);

            String sign = contentObject.getSign();
            boolean noSign = TextUtils.isEmpty(sign);
            signView.setText(sign);
            signView.setVisibility(noSign ? View.GONE : View.VISIBLE);
            // toggleExpand reads this to show signGroup only when a sign exists.
            hasNoSign = noSign;

            // disclaimerView only gets its text here; toggleExpand shows its group.
            hasNoDisclaimer = TextUtils.isEmpty(contentObject.getDesclamer());
            disclaimerView.setText(contentObject.getDesclamer());

            // The check runs before the summary is drawn, when its line count is known. A summary
            // that wraps to three lines is clipped to one. The expand row is hidden only if there
            // is no sign, no disclaimer, and the summary is empty or a single line, because
            // expanding would then reveal nothing.
            summaryView.getViewTreeObserver().addOnPreDrawListener(
                    new OnPreDrawRunner(summaryView, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            boolean isOneLine = summaryView.getLineCount() == 1;
                            if (!isOneLine && (!noSummary)) {
                                summaryView.setMaxLines(1);
                            }

                            expandRow.setVisibility((hasNoSign && (isOneLine || noSummary) && hasNoDisclaimer) ? View.GONE : View.VISIBLE);
                            return true;
                        }
                    }));

            // bindUser calls getContent() again, so it relies on the null check above.
            bindUser(detailPage);

            // Bind node info
            NodeObject nodeObject = contentObject.getNodeInfo();
            if(nodeObject != null){
                nodeNameView.setText(nodeObject.getName());
                nodeNameView.setTag(nodeObject);
                nodeNameView.setVisibility(View.VISIBLE);
            }
            else {
                nodeNameView.setVisibility(View.GONE);
            }

            // Show the usable icon
            if (!AppContext.isAppInstalled("com.tencent.mm")) {
                ViewUtils.hide(wechatIconFirst);
                ViewUtils.hide(wechatIconSecond);
            } else {
                ViewUtils.show(wechatIconFirst);
                ViewUtils.show(wechatIconSecond);
            }
        }
    }

    private static boolean onSummaryLongClick(String summary, View view) {
        ClipboardUtil.copy(summary);
        ToastUtils.show(R.string.W);
        return true;
    }

    /**
     * The constructor calls this before any bind. It looks up each view and sets most listeners
     * once, and handlers get per-bind data through tags and fields; only the summary long press is
     * set in bind.
     */
    public void initViews(View itemView) {
        titleView = itemView.findViewById(R.id.Y);
        authorView = itemView.findViewById(R.id.R);
        timeView = itemView.findViewById(R.id.S);
        summaryView = itemView.findViewById(R.id.W);
        signGroup = itemView.findViewById(R.id.o4);
        extraTextA = itemView.findViewById(R.id.tg);
        extraTextB = itemView.findViewById(R.id.J7);
        signView = itemView.findViewById(R.id.a2);
        disclaimerGroup = itemView.findViewById(R.id.X3);
        disclaimerView = itemView.findViewById(R.id.Y3);

        userContainer = itemView.findViewById(R.id.c3);
        userClickArea = itemView.findViewById(R.id.b3);
        userAvatar = itemView.findViewById(R.id.e3);
        verifiedIcon = (ImageView) itemView.findViewById(R.id.f3);
        userNameView = itemView.findViewById(R.id.g3);
        userDescView = itemView.findViewById(R.id.d3);
        expandRow = itemView.findViewById(R.id.oa);
        expandIcon = itemView.findViewById(R.id.a1);
        expandText = itemView.findViewById(R.id.Vi);
        expandButton = itemView.findViewById(R.id.fa);

        userOrderRow = itemView.findViewById(R.id.Lm);
        userOrderView = itemView.findViewById(R.id.Sm);

        nodeNameView = itemView.findViewById(R.id.e7);

        wechatIconFirst = itemView.findViewById(R.id.oh);
        wechatIconSecond = itemView.findViewById(R.id.nh);

        shareIcon = (ImageView) itemView.findViewById(R.id.Xf);
        summaryArea = itemView.findViewById(R.id.ga);

        shareArea = itemView.findViewById(R.id.mh);
        moreArea = itemView.findViewById(R.id.lh);

        reportersContainer = itemView.findViewById(R.id.rg);
        reportersList = (HorizontalRecyclerView) itemView.findViewById(R.id.sg);

        expandButton.setOnClickListener(this::onToggleClick);
        summaryArea.setOnClickListener(this::onExpandTextClick);

        nodeNameView.setOnClickListener(this::onNodeClick);

        shareArea.setOnClickListener(this::onShareAreaClick);

        wechatIconFirst.setOnClickListener(this::onWechatFirstClick);
        wechatIconSecond.setOnClickListener(this::onWechatSecondClick);
        moreArea.setOnClickListener(this::onMoreAreaClick);

        // Taps on userContainer reach onUserClick, which reads the UserInfo that bindUser stores
        // as the container's tag.
        userContainer.setOnClickListener(this::onUserAreaClick);
    }

    /**
     * 点击用户信息区域
     */
    public void onUserClick(View v) {
        // A tap is ignored while Throttle reports this view's id as throttled.
        if (Throttle.isThrottled(v.getId())) {
            return;
        }

        Router.openPersonalHomeByUser((UserInfo) v.getTag());
    }

    /**
     * The button's selected flag holds the expanded state, so each call flips it. Expanding
     * removes the summary line limit and shows the sign and disclaimer groups only if bind found
     * them non-empty. Collapsing goes back to one line and hides both groups in any case. The flag
     * is set last, after the views show the new state.
     */
    public void toggleExpand(View button) {
        boolean expand = !button.isSelected();
        if (expand) {
            summaryView.setMaxLines(Integer.MAX_VALUE);
            if (!hasNoSign) {
                signGroup.setVisibility(View.VISIBLE);
            }
            if (!hasNoDisclaimer) {
                disclaimerGroup.setVisibility(View.VISIBLE);
            }
            expandText.setText(R.string.f1);
            expandIcon.setImageResource(R.drawable.H);
        } else {
            summaryView.setMaxLines(1);
            signGroup.setVisibility(View.GONE);
            disclaimerGroup.setVisibility(View.GONE);
            expandText.setText(R.string.d0);
            expandIcon.setImageResource(R.drawable.G);
        }
        button.setSelected(expand);
    }

    // 点击摘要区域时展开
    public void onExpandClick(View button) {
        // This only expands: a tap on the summary area while expanded does nothing. The state is
        // read from expandButton, not from the tapped view.
        if (!expandButton.isSelected()) {
            toggleExpand(expandButton);
        }
    }

    /**
     * The card and the order view start hidden, so a rebind with no user leaves nothing from the
     * previous item. A null user, or one that UserUtils.isSpecial flags, counts as no user.
     */
    public void bindUser(ContDetailPage detailPage) {
        userContainer.setVisibility(View.GONE);
        userOrderView.setVisibility(View.GONE);
        UserInfo userInfo = detailPage.getData().getContent().getUserInfo();
        boolean noInfo = (userInfo == null) || (UserUtils.isSpecial(userInfo.getIsSpecial()));
        userContainer.setTag(userInfo);
        userContainer.setVisibility(noInfo ? View.GONE : View.VISIBLE);

        if (!noInfo) {
            // The display name uses sname and falls back to name when it is empty. The description
            // falls back from desc to perDesc, and the description line is hidden when both are
            // empty.
            String userName = (TextUtils.isEmpty(userInfo.getSname())) ? userInfo.getName() : userInfo.getSname();
            userNameView.setText(userName);

            String desc = userInfo.getDesc();
            if (TextUtils.isEmpty(desc)) {
                desc = userInfo.getPerDesc();
            } else {
                desc = userInfo.getDesc();
            }
            boolean descEmpty = TextUtils.isEmpty(desc);
            userDescView.setVisibility(descEmpty ? View.GONE : View.VISIBLE);
            userDescView.setText(desc);

            // INVISIBLE rather than GONE keeps the icon's space reserved whether or not the user
            // is verified.
            verifiedIcon.setVisibility(UserUtils.isVerified(userInfo) ? View.VISIBLE : View.INVISIBLE);

            ImageLoader.getInstance().loadWithOptions(userInfo.getPic(),
                    userAvatar, ImageLoader.placeholderOptions());
            userClickArea.setTag(userInfo);

            // The order row and order view show only when the referer flag is not true, and then
            // take their state from the user.
            userOrderRow.setVisibility(View.GONE);
            if (!UserUtils.isTrue(userInfo.getReferer())) {
                userOrderRow.setVisibility(View.VISIBLE);
                userOrderView.setVisibility(View.VISIBLE);
                userOrderView.setOrderState(userInfo);
            }
        }
    }

    /**
     * Like the other handlers, this is throttled by view id. It maps the tapped view's id to an
     * index and posts it as an IndexEvent on the default EventBus: share area 1, first wechat icon
     * 2, second wechat icon 3, more area 5, and any other id 0.
     */
    public void dispatchShareEvent(View v) {
        if (Throttle.isThrottled(v.getId())) {
            return;
        }

        int index = 0;
        int id = v.getId();
        if (id == R.id.mh) {
            index = 1;
        } else if (id == R.id.oh) {
            index = 2;
        } else if (id == R.id.nh) {
            index = 3;
        } else if (id == R.id.lh) {
            index = 5;
        }

        EventBus.getDefault().post(new IndexEvent(index));
    }

    /**
     * These private handlers only adapt the listener method references; each passes the tapped
     * view on unchanged.
     */
    private void onToggleClick(View view) {
        toggleExpand(view);
    }

    private void onExpandTextClick(View view) {
        onExpandClick(view);
    }

    private void onNodeClick(View view) {
        onNodeAction(view);
    }

    private void onShareAreaClick(View view) {
        dispatchShareEvent(view);
    }

    private void onWechatFirstClick(View view) {
        dispatchShareEvent(view);
    }

    private void onWechatSecondClick(View view) {
        dispatchShareEvent(view);
    }

    private void onMoreAreaClick(View view) {
        dispatchShareEvent(view);
    }

    private void onUserAreaClick(View view) {
        onUserClick(view);
    }
}
