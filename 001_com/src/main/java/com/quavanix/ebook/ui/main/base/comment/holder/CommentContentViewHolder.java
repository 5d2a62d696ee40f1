/*
 * Renders one comment row and handles every interaction on it. bind stores the cell, its
 * CommentObject and the item context in fields that later handlers read, so handlers depend on
 * bind having run. Avatar and name taps open the author's page. Taps on the content, its layout or
 * the reply button post a CommentEvent whose callback appends the returned reply to the nested
 * quote list through showQuoteReply. The more area and a long press open a popup menu whose
 * actions differ for the user's own comments. Every tap passes through Throttle, keyed by view id.
 */
package com.quavanix.ebook.ui.main.base.comment.holder;

import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import app.constants.Router;
import app.event.CommentEvent;
import app.event.TextEvent;
import app.util.ClipboardUtil;
import app.util.UserUtils;

import com.sc.framework.component.popup.ActionPopupMenu;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.bean.parse.CommentCell;
import com.quavanix.ebook.ui.base.praise.NewsCommentPraiseView;
import com.quavanix.ebook.ui.main.base.comment.holder.quote.QuoteCommentAdapter;
import com.quavanix.ebook.ui.post.news.base.view.CommentScaleContTextView;
import com.quavanix.ebook.widget.text.FontSizeScaleTextView;

import format.CountFormatter;

import imageloader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import toast.ToastUtils;

public class CommentContentViewHolder extends RecyclerView.ViewHolder {

    public ImageView avatar;
    public ImageView vipIcon;
    public TextView nameView;
    public TextView timeView;
    public ViewGroup moreArea;
    public ImageView moreIcon;
    public NewsCommentPraiseView praiseView;
    public TextView replyView;
    public ImageView labelIcon;
    public TextView contentView;
    public TextView expandView;
    public View expandLayout;
    public RecyclerView quoteList;
    public View divider;
    public ViewGroup contentLayout;

    /**
     * comment, context and cell are set by bind and read by all click handlers and the menu.
     */
    protected CommentObject comment;
    protected Context context;
    CommentCell cell;

    public CommentContentViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    /**
     * Confirm action of the dialog built in showReportDialog: closes it, then posts a TextEvent
     * carrying the comment id for an EventBus subscriber to act on.
     */
    private static void reportComment(Dialog dialog, CommentObject commentObject, View view) {
        dialog.dismiss();
        EventBus.getDefault().post(new TextEvent(commentObject.getCommentId()));
    }

    /**
     * Adds a reply returned through a CommentEvent callback. With no adapter, which bind leaves
     * when there was nothing to quote, it replaces the comment's child list with just this reply,
     * swaps the expand area for the quote list and creates the adapter. With a QuoteCommentAdapter
     * it appends instead, and any other adapter is left alone.
     */
    private void showQuoteReply(CommentObject commentObject) {
        RecyclerView.Adapter adapter = this.quoteList.getAdapter();
        if (adapter == null) {
            ArrayList<CommentObject> arrayList = new ArrayList<>();
            arrayList.add(commentObject);
            this.comment.setChildList(arrayList);
            this.expandLayout.setVisibility(View.GONE);
            this.quoteList.setVisibility(View.VISIBLE);
            setupQuoteList();
            this.quoteList.setAdapter(new QuoteCommentAdapter(context, this.comment));
        } else if (adapter instanceof QuoteCommentAdapter) {
            ((QuoteCommentAdapter) adapter).addComment(commentObject);
        }
    }

    /**
     * Builds a dialog with two buttons: one only dismisses, the other dismisses and posts the
     * TextEvent through reportComment.
     */
    private void showReportDialog(Context context, CommentObject commentObject) {
        Dialog dialog = new CompatDialog(context, R.style.d);
        dialog.setContentView(R.layout.r0);
        dialog.findViewById(R.id.x1).setOnClickListener((view) -> {
            CommentContentViewHolder.dismissDialog(dialog, view);
        });
        dialog.findViewById(R.id.zd).setOnClickListener((view) -> {
            CommentContentViewHolder.reportComment(dialog, commentObject, view);
        });
        dialog.show();
    }

    /**
     * Runs on every bind and again when a first reply arrives. The nested list takes no touch
     * focus and leaves scrolling to the outer list. With the default animator it uses zero
     * durations and no change animations, so appended replies and font refreshes show at once.
     */
    private void setupQuoteList() {
        this.quoteList.setFocusableInTouchMode(false);
        this.quoteList.setNestedScrollingEnabled(false);
        this.quoteList.setLayoutManager(new LinearLayoutManager(this.context));
        RecyclerView.ItemAnimator itemAnimator = this.quoteList.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setAddDuration(0L);
            itemAnimator.setMoveDuration(0L);
            itemAnimator.setChangeDuration(0L);
            itemAnimator.setRemoveDuration(0L);
        }
    }

    /**
     * Opens the menu anchored on the content view, whichever view was tapped; throttling uses the
     * tapped view's id.
     */
    public void onMoreClick(View view) {
        if (!Throttle.isThrottled(view.getId())) {
            createMenuListener().onClick(this.contentView);
        }
    }

    public void onReplyClick(View view) {
        if (!Throttle.isThrottled(view.getId())) {
            CommentObject commentObject = this.comment;
            // The consumer runs only if an event subscriber calls it with the new reply, which
            // then goes to showQuoteReply.
            EventBus.getDefault().post(new CommentEvent(commentObject, null, (Consumer<CommentObject>) (CommentObject object) -> {
                CommentContentViewHolder.this.showQuoteReply(object);
            }));
        }
    }

    public void onUserClick(View view) {
        if (!Throttle.isThrottled(view.getId())) {
            Router.openPersonalHomeByUser(this.comment.getUserInfo());
        }
    }

    public void bind(CommentCell commentCell) {
        this.context = this.itemView.getContext();
        this.cell = commentCell;
        CommentObject commentObject = commentCell.getCommentObject();
        this.comment = commentObject;
        UserInfo userInfo = commentObject.getUserInfo();
        // When userInfo is null, the avatar, name, VIP and label views keep whatever a previous
        // bind left in this recycled holder.
        if (userInfo != null) {
            ImageLoader.getInstance().loadWithOptions(userInfo.getPic(), this.avatar, ImageLoader.errorOptions());
            boolean isVip = UserUtils.isVip(userInfo);
            this.vipIcon.setVisibility(isVip ? View.VISIBLE : View.GONE);
            this.nameView.setText(userInfo.getSname());
            boolean empty = TextUtils.isEmpty(userInfo.getUserLable());
            // The label hides with INVISIBLE, keeping its space, while empty time and content
            // below use GONE.
            this.labelIcon.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        }
        boolean empty = TextUtils.isEmpty(commentObject.getPubTime());
        this.timeView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.timeView.setText(commentObject.getPubTime());
        boolean empty2 = TextUtils.isEmpty(commentObject.getContent());
        this.contentView.setVisibility(empty2 ? View.GONE : View.VISIBLE);
        this.contentView.setText(commentObject.getContent());
        ArrayList<CommentObject> childList = commentObject.getChildList();
        String nextUrl = commentObject.getNextUrl();
        String childNums = commentObject.getChildNums();
        // hasChildCount is 1 when childNums is non-empty and CountFormatter.toInt gives a nonzero
        // value.
        int hasChildCount = !TextUtils.isEmpty(childNums) && CountFormatter.toInt(childNums) != 0 ? 1 : 0;
        // The quote list shows when loaded children exist, or when a next-page URL comes with a
        // nonzero child count. Example: childList empty, nextUrl set and childNums converting to 3
        // gives 1; childList null, nextUrl empty and childNums 3 gives 0.
        int showQuote = (TextUtils.isEmpty(nextUrl) || hasChildCount == 0) && (childList == null || childList.isEmpty()) ? 0 : 1;
        setupQuoteList();
        if (showQuote != 0) {
            this.expandLayout.setVisibility(View.GONE);
            this.quoteList.setVisibility(View.VISIBLE);
            // A fresh QuoteCommentAdapter is built on every bind of a comment that has quotes.
            this.quoteList.setAdapter(new QuoteCommentAdapter(this.context, commentObject));
        } else {
            this.expandLayout.setVisibility(View.VISIBLE);
            this.quoteList.setVisibility(View.GONE);
            // Clearing the adapter matters: showQuoteReply treats a null adapter as the signal to
            // create the list on the first reply, and a recycled holder would otherwise keep the
            // previous comment's adapter.
            this.quoteList.setAdapter(null);
        }
        if (this.contentView instanceof CommentScaleContTextView) {
            ((CommentScaleContTextView) this.contentView).setCallback(new FontSizeScaleTextView.FontSizeCallback() {
                @Override
                public void onFontSizeChanged() {
                    RecyclerView.Adapter adapter = quoteList.getAdapter();
                    if (adapter instanceof QuoteCommentAdapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        this.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Finds each child view once per holder and wires taps: avatar and name go to onUserClick;
     * content, content layout and reply go to onReplyClick; the more area and a long press go to
     * onMoreClick; expand goes to expandContent.
     */
    public void bindViews(View view) {
        this.avatar = (ImageView) view.findViewById(R.id.Hm);
        this.vipIcon = (ImageView) view.findViewById(R.id.Xm);
        this.nameView = (TextView) view.findViewById(R.id.Pm);
        this.timeView = (TextView) view.findViewById(R.id.Xi);
        this.moreArea = (ViewGroup) view.findViewById(R.id.Qc);
        this.moreIcon = (ImageView) view.findViewById(R.id.Pc);
        this.praiseView = (NewsCommentPraiseView) view.findViewById(R.id.R2);
        this.replyView = (TextView) view.findViewById(R.id.lg);
        this.labelIcon = (ImageView) view.findViewById(R.id.Jm);
        this.contentView = (TextView) view.findViewById(R.id.Cm);
        this.expandView = (TextView) view.findViewById(R.id.K2);
        this.expandLayout = view.findViewById(R.id.O2);
        this.quoteList = (RecyclerView) view.findViewById(R.id.Zf);
        this.divider = view.findViewById(R.id.D1);
        this.contentLayout = (ViewGroup) view.findViewById(R.id.F2);
        this.avatar.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onAvatarTapped(v);
        });
        this.nameView.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onNameTapped(v);
        });
        this.contentView.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onContentTapped(v);
        });
        this.contentLayout.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onCountTapped(v);
        });
        this.replyView.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onReplyTapped(v);
        });
        this.moreArea.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onMoreTapped(v);
        });
        this.expandView.setOnClickListener((v) -> {
            CommentContentViewHolder.this.onExpandTapped(v);
        });
        // Returning true consumes the long press, so the content's ordinary click does not also
        // fire and start a reply.
        this.contentView.setOnLongClickListener((v) -> {
            return CommentContentViewHolder.this.onContentLongTapped(v);
        });
    }

    /**
     * Lifts the line limit and sets the text again so the full comment is laid out; the expand
     * button turns INVISIBLE, keeping its space.
     */
    public void expandContent(View view) {
        if (!Throttle.isThrottled(view.getId())) {
            this.contentView.setMaxLines(Integer.MAX_VALUE);
            this.contentView.setText(this.comment.getContent());
            this.contentView.refreshDrawableState();
            this.expandView.setVisibility(View.INVISIBLE);
            this.expandView.refreshDrawableState();
        }
    }

    /**
     * Copies to the clipboard, then shows a fixed confirmation toast.
     */
    protected void copyText(String str) {
        ClipboardUtil.copy(str);
        ToastUtils.show(R.string.W);
    }

    // 评论回复点击
    private void onReplyTapped(View view) {
        onReplyClick(view);
    }

    // 弹出menu菜单栏点击
    private void onMoreTapped(View view) {
        onMoreClick(view);
    }

    // 评论展开点击
    private void onExpandTapped(View view) {
        expandContent(view);
    }

    private boolean onContentLongTapped(View view) {
        onMoreClick(view);
        return true;
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // 用户头像点击
    private void onAvatarTapped(View view) {
        onUserClick(view);
    }

    // 用户名称点击
    private void onNameTapped(View view) {
        onUserClick(view);
    }

    // 评论内容点击
    private void onContentTapped(View view) {
        onReplyClick(view);
    }

    private void onCountTapped(View view) {
        onReplyClick(view);
    }

    // menu菜单点击
    protected View.OnClickListener createMenuListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                CommentCell commentCell = cell;
                // Resets the cell's share index to -1 before building the menu.
                commentCell.setShareIndex(-1);
                // Menu actions work on a clone whose child list is set to null, so events and
                // dialogs get the comment without its replies.
                CommentObject clone = commentCell.getCommentObject().clone();
                clone.setChildList(null);
                ActionPopupMenu actionPopupMenu;
                // The own-comment menu and the other-user menu use different menu resources and
                // different index handlers.
                if (UserUtils.isSelf(clone.getUserInfo())) {
                    actionPopupMenu = new ActionPopupMenu(context, R.menu.b, new MenuBuilder(context));
                    ActionPopupMenu ownMenu = actionPopupMenu;
                    actionPopupMenu.setItemClickListener((v, i) -> onOwnMenuItemSelected(context, clone, ownMenu, v, i));
                } else {
                    actionPopupMenu = new ActionPopupMenu(context, R.menu.a, new MenuBuilder(context));
                    ActionPopupMenu otherMenu = actionPopupMenu;
                    actionPopupMenu.setItemClickListener((v, i) -> onOtherMenuItemSelected(clone, otherMenu, v, i));
                }
                actionPopupMenu.show(view);
            }

            // For the user's own comment, index 0 opens the dialog from showReportDialog, 1 posts
            // a CommentEvent whose reply lands in the quote list, and 2 copies the text. Any
            // index, including unknown ones, closes the popup.
            private void onOwnMenuItemSelected(Context context, CommentObject commentObject, ActionPopupMenu actionPopupMenu, View view, int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            copyText(commentObject.getContent());
                        }
                    } else {
                        EventBus.getDefault().post(new CommentEvent(commentObject, null, (Consumer<CommentObject>) (CommentObject object)
                                -> quoteFromMenu(object)));
                    }
                } else {
                    showReportDialog(context, commentObject);
                }
                actionPopupMenu.dismiss();
            }

            // For another user's comment, 0 posts a reply CommentEvent, 1 copies the text, and 2
            // opens the report reason page for the comment id. The popup closes for every index.
            private void onOtherMenuItemSelected(CommentObject commentObject, ActionPopupMenu actionPopupMenu, View view, int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            Router.openReportReason(commentObject.getCommentId());
                        }
                    } else {
                        copyText(commentObject.getContent());
                    }
                } else {
                    EventBus.getDefault().post(new CommentEvent(commentObject, null, (Consumer<CommentObject>) (CommentObject object)
                            -> quoteFromReply(object)));
                }
                actionPopupMenu.dismiss();
            }

            // Both callbacks call showQuoteReply, which appends to this holder's bound comment,
            // not to the clone passed in the event.
            private void quoteFromMenu(CommentObject commentObject) {
                showQuoteReply(commentObject);
            }

            private void quoteFromReply(CommentObject commentObject) {
                showQuoteReply(commentObject);
            }
        };
    }

}
