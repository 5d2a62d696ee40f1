/*
 * Shows one comment, with its praise count, as a list header and lists its replies below it. The
 * logged-in user can post a reply, and praise and delete actions on the comment and its replies
 * are handled here. Loading starts from onCreate through onNewIntent, which asks the base list
 * activity for fresh data, and createTask supplies the reply-fetching task for it. Every task
 * result arrives in onSuccess, which branches on the task name carried in args. Praise and delete
 * requests arrive as OptionComment events in onEventMainThread, which turns them into tasks whose
 * results also return through onSuccess. A dimming mask and a compose panel open together while a
 * reply is written, and the click, send and back-key paths close them together.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.adapter.WrapEntityListAdapter;
import cn.com.tordavia.android.base.entity.DefaultApiEntity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.AbstractListActivity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.widget.CircleImageView;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.entity.CommentEntity;
import cn.com.tordavia.whb.entity.CommentsReply;
import cn.com.tordavia.whb.entity.OptionComment;
import cn.com.tordavia.whb.entity.ResultEntity;
import cn.com.tordavia.whb.entity.content.CommentReplyEntity;
import cn.com.tordavia.whb.task.AddCommentReplyTask;
import cn.com.tordavia.whb.task.DeleteCommentTask;
import cn.com.tordavia.whb.task.FindCommentsReplyTask;
import cn.com.tordavia.whb.task.PraiseCommentTask;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserMobileActivity;
import cn.com.tordavia.whb.viewbinder.CommentsViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nineoldandroids.animation.Animator;
import com.quavanix.ebook.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentsActivity extends AbstractListActivity implements TaskProcessListener, View.OnClickListener {


    /**
     * Both ids come from intent extras, default 0, and are sent unchanged with every fetch and
     * reply request.
     */
    private int commentId;
    private int contentId;

    private TextView tvName;
    private TextView tvContent;
    private CircleImageView civImg;
    private TextView tvCount;
    private TextView tvTimeDesc;
    private ImageView ivPrase;
    private EditText et_comment;
    /**
     * Scratch reference to the adapter's backing list, taken again from listAdapter before each
     * search in onSuccess.
     */
    private List list;
    private RelativeLayout rl_commit;
    private TextView tvSend;
    private View mask;
    private LinearLayout praisell;
    /**
     * Becomes true when the shown comment counts as praised, either from the prase extra or after
     * a tap on praisell; it stops a second optimistic increment.
     */
    private boolean prase;
    private TextView empty;
    /**
     * Latest loaded comment with its replies; it stays null until the first fetch succeeds, so
     * praise taps are ignored before then.
     */
    private CommentReplyEntity entity;
    /**
     * Guards applyListData and the title update in onSuccess so the two change together.
     */
    private Object lock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the entering screen uses activity_tab_pay_open and the
        // leaving one fades out.
        this.overridePendingTransition(R.anim.activity_tab_pay_open, android.R.anim.fade_out);
        super.onCreate(savedInstanceState);
        contentId = getIntent().getIntExtra("contentId", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        prase = getIntent().getBooleanExtra("prase",false);
        setContentView(R.layout.activity_comments);
        // Reuses the new-intent path for the first load, so start-up and the reload after a posted
        // reply run the same newData(true) and showContent steps.
        onNewIntent(super.getIntent());
    }

    /**
     * Maps an OptionComment type to a task: 1 deletes with DeleteCommentTask, 2 praises a reply
     * and 3 praises the shown comment. Both praise types use the PraiseCommentTask created as the
     * default and differ only in the reply flag, and any other type returns before a task runs.
     * For example, type 2 with id 7 runs PraiseCommentTask with commentId 7 and reply true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OptionComment comment) {
        Bundle bundle = new Bundle();
        bundle.putInt("commentId", comment.getCommentId());
        BusinessTask businessTask = new PraiseCommentTask(this, this);
        switch (comment.getType()) {
            case 1://删除自己的评论
                businessTask = new DeleteCommentTask(this, this);
                break;
            case 2://赞相关评论
                bundle.putBoolean("reply",true);
                break;
            case 3://赞内容
                bundle.putBoolean("reply",false);
                break;
            default:
                return;
        }
        businessTask.exe(bundle);

    }

    /**
     * Looks up the header widgets and colours their text for night or day mode; only tvName gets
     * the same colour in both modes. praisell is the praise tap target handled in onClick.
     */
    private void initHeaderView(View view) {
        tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView all = (TextView) view.findViewById(R.id.all);
        tvTimeDesc = (TextView) view.findViewById(R.id.tv_time_desc);
        tvCount = (TextView) view.findViewById(R.id.tv_good_count);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        civImg = (CircleImageView) view.findViewById(R.id.civ_face_imag);
        ivPrase = (ImageView) view.findViewById(R.id.iv_praise);
        praisell = (LinearLayout) view.findViewById(R.id.praisell);
        empty = (TextView)view.findViewById(R.id.empty);
        praisell.setOnClickListener(this);
        if(NightModeUtils.isNightMode(activity)){
            tvName.setTextColor(getResources().getColor(R.color.comments_new_color));
            tvContent.setTextColor(getResources().getColor(R.color.white));
            tvTimeDesc.setTextColor(getResources().getColor(R.color.white));
            all.setTextColor(getResources().getColor(R.color.white));
            empty.setTextColor(getResources().getColor(R.color.white));
        }else {
            tvName.setTextColor(getResources().getColor(R.color.comments_new_color));
            tvContent.setTextColor(getResources().getColor(R.color.black));
            tvTimeDesc.setTextColor(getResources().getColor(R.color.text_content));
            all.setTextColor(getResources().getColor(R.color.text_content));
            empty.setTextColor(getResources().getColor(R.color.text_content));
        }
    }

    private MaskInAnimator maskInAnimator;
    private MaskOutAnimator maskOutAnimator;
    private View maskView;
    private AnimationDrawable animDrawable;

    /**
     * Shows the mask and runs the fade-in. The animator is built and bound to the first view
     * passed in, then reused on later calls. The mask takes clicks only after the animation ends,
     * so taps during the fade-in do not reach onClick.
     */
    private void doMaskIn(final View view) {
        view.setVisibility(View.VISIBLE);
        if (maskInAnimator == null) {
            maskInAnimator = new MaskInAnimator(0.0f, 0.5f);
            maskInAnimator.setDuration(200);
            maskInAnimator.prepare(view);
            maskInAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setClickable(true);
                    view.setOnClickListener(CommentsActivity.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        maskInAnimator.animate();
    }

    /**
     * As in doMaskIn, the animator is created once for the first view. The view is hidden and
     * stops taking clicks right after animate is called, without waiting for the animation to end.
     */
    private void doMaskOut(final View view) {
        if (maskOutAnimator == null) {
            maskOutAnimator = new MaskOutAnimator();
            maskOutAnimator.setDuration(200);
            maskOutAnimator.prepare(view);
        }
        maskOutAnimator.animate();
        view.setVisibility(View.GONE);
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    /**
     * Applies activity_tab_pay_close to both sides after super.finish, so it replaces the default
     * closing transition.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.activity_tab_pay_close, R.anim.activity_tab_pay_close);// 出现的动画和消失的动画
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        InputMethodManager inputManager;
        // Branches on the view id; each break leaves the do-while, which runs only once.
        do { int __id = v.getId();
            if (__id == R.id.et_comment_content) {
                // Writing needs a logged-in user with a non-empty mobile number. Otherwise the
                // user is sent to LoginActivity or UpdateUserMobileActivity, and the panel stays
                // closed.
                if(AppContext.getLoginUser()==null){
                    showToast("请登录");
                    startActivity(new Intent(activity, LoginActivity.class));
                }else{
                    if (AppContext.getLoginUser().getMobile() != null && !AppContext.getLoginUser().getMobile().equals("")) {
                        // The mask and compose panel open together. Focus is made touch-capable
                        // and requested before showSoftInput so the keyboard attaches to
                        // et_comment.
                        doMaskIn(mask);
                        rl_commit.setVisibility(View.VISIBLE);
                        et_comment.setFocusable(true);
                        et_comment.setFocusableInTouchMode(true);
                        et_comment.requestFocus();
                        inputManager = (InputMethodManager) et_comment.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(et_comment, 0);
                    }else{
                        showToast("请绑定手机号");
                        Intent intent = new Intent(activity,UpdateUserMobileActivity.class);
                        intent.putExtra("title",R.string.pageMenu_binding_mobile);
                        startActivity(intent);
                    }
                }

                break;
            } else if (__id == R.id.tv_send) {
                String commentstr = et_comment.getText().toString();
                // Whitespace-only text counts as empty and nothing is sent; for example "  " trims
                // to "" and shows the toast.
                if (commentstr.trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "评论不可为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The reply goes out with both ids and the untrimmed text. The panel, mask and
                // keyboard close right away without waiting for the result, and a success reloads
                // the list through onSuccess.
                BusinessTask task = new AddCommentReplyTask(CommentsActivity.this, CommentsActivity.this);
                Bundle bundle = new Bundle();
                bundle.putInt("contentId", contentId);
                bundle.putInt("commentId", commentId);
                bundle.putString("content", commentstr);
                task.exe(bundle);
                doMaskOut(mask);
                et_comment.setText("");
                rl_commit.setVisibility(View.GONE);

                inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                break;
            } else if (__id == R.id.mask) {
                // Tapping the mask closes the compose panel and keyboard if they are open, then
                // always hides the mask.
                if (rl_commit.getVisibility() == View.VISIBLE) {
                    rl_commit.setVisibility(View.GONE);
                    inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                doMaskOut(mask);
                break;
            } else if (__id == R.id.praisell) {
                // Optimistic praise of the shown comment: the count shows one more than the loaded
                // value, so 4 becomes 5, before any server reply. The posted OptionComment of type
                // 3 is the case onEventMainThread turns into a PraiseCommentTask with reply false.
                // Setting prase blocks repeat taps, and a null entity means nothing is loaded yet,
                // so the tap is ignored.
                if (!prase && entity != null) {

                    tvCount.setText("" + (entity.getComment().getPraiseCount() + 1));
                    tvCount.setTextColor(getResources().getColor(R.color.prase_color));
                    ivPrase.setImageResource(R.drawable.ic_praise_p);
                    EventBus.getDefault().post(new OptionComment(3, commentId));
                    prase = true;
                    Animation animation = AnimationUtils.loadAnimation(this,R.anim.prase_animation);
                    ivPrase.startAnimation(animation);
                }

                break;
        }
        } while (false);
    }

    /**
     * While the compose panel is open, back closes it and the mask instead of leaving the screen.
     * Super is skipped so the default back handling is not started.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (rl_commit.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK) {
            rl_commit.setVisibility(View.GONE);
            doMaskOut(mask);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks the base list activity for a fresh first load and shows the content; this runs at start
     * and after a reply is posted.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        super.newData(true);
        super.showContent();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailed(Bundle args) {

    }

    /**
     * Routes every task result by the task name in args; a result with null data or null args is
     * dropped.
     */
    @Override
    public void onSuccess(Object data, Bundle args) {
        if (null == data || null == args) {
            return;
        }
        String taskName = args.getString("task");
        if (taskName.equalsIgnoreCase("commentsListreply")) {
            entity = (CommentReplyEntity) data;
            // Fills the header from the loaded comment; concatenating "" turns the count and the
            // other values into text.
            CommentEntity commentEntity = entity.getComment();
            tvName.setText(commentEntity.getCommentUserName() + "");
            tvContent.setText(commentEntity.getText() + "");
            tvCount.setText(commentEntity.getPraiseCount() + "");
            tvTimeDesc.setText(commentEntity.getCreateTime() + "");
            String userImg = commentEntity.getCommentUserImgUrl();
            // Without an image URL, the default face drawable is shown.
            if (StringUtils.isEmpty(userImg)) {
                civImg.setImageResource(R.drawable.comm_dface);
            } else {
                ImageLoaderHelper.displayImage(civImg, userImg);
            }
            List<CommentsReply> commentsReplies = commentEntity.getComments();
            // Only a non-empty reply list is applied. It hides the empty hint and sets the title
            // to the count, so 3 replies give "3条回复". With no replies only the refresh indicator
            // is ended, and the title and empty hint keep their previous state.
            if(commentsReplies!= null && commentsReplies.size() > 0){
                empty.setVisibility(View.GONE);
                synchronized (lock) {
                    super.applyListData(commentsReplies, args.getString("type"));
                    menuTitleText.setText(commentsReplies.size() + "条回复");
                }
            }else{
                listView.onRefreshComplete();
            }


        } else if (taskName.equalsIgnoreCase("delteComment")) {
            int commentId = args.getInt("commentId");
            // Linear search of the adapter rows, each a WrapDataEntity wrapping a CommentsReply.
            // The first row whose id matches is removed by index and the adapter redraws. An id
            // that is not found changes nothing.
            list = listAdapter.getListData();
            for (int i = 0; i < list.size(); i++) {

                CommentsReply entity = ((WrapDataEntity<CommentsReply>) list.get(i)).getData();
                if (entity.getCommentId() == commentId) {
                    list.remove(i);
                    listAdapter.setListData(list);
                    listAdapter.notifyDataSetChanged();
                    Toast.makeText(activity, "删除成功!", Toast.LENGTH_SHORT).show();
                    break;
                }
                Log.e("reurn ", "" + i);
            }
        } else if (taskName.equalsIgnoreCase("praiseComments")) {
            ResultEntity resultEntity = (ResultEntity) data;
            int id = args.getInt("commentId");
            // A reply praise takes its count from the server result rather than adding one, and
            // marks that reply as praised.
            if(args.getBoolean("reply")){
                list = listAdapter.getListData();
                for (int i = 0; i < list.size(); i++) {
                    CommentsReply entity = ((WrapDataEntity<CommentsReply>) list.get(i)).getData();
                    if (entity.getCommentId() == id) {
                        entity.setPraiseCount(resultEntity.getData());
                        entity.setPraise(true);
                        listAdapter.setListData(list);
                        listAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }else {
                // A praise of the shown comment is handed back to the calling screen as result
                // code 1 with the comment id. The header was already updated optimistically in
                // onClick.
                Intent intent = new Intent();
                intent.putExtra("commentId",id);
                setResult(1,intent);
            }
        } else {
            // Every other task name lands here and is treated as a posted reply: data is cast to
            // DefaultApiEntity, a toast says the reply awaits review, and the list reloads from
            // the first page.
            DefaultApiEntity apientity = (DefaultApiEntity) data;
            Toast.makeText(activity, "评论成功，等待审核！", Toast.LENGTH_SHORT).show();
            onNewIntent(super.getIntent());
        }

    }

    /**
     * Wires the compose controls, the list and its header, and applies night or day background
     * colours.
     */
    @Override
    protected void bindContentView(View contentView) {
        View view = contentView.findViewById(R.id.fl_comment_background);
        LinearLayout ll_send = (LinearLayout) contentView.findViewById(R.id.ll_send);
        et_comment = (EditText) contentView.findViewById(R.id.et_comment);
        contentView.findViewById(R.id.et_comment_content).setOnClickListener(this);
        rl_commit = (RelativeLayout) contentView.findViewById(R.id.rl_commit);
        mask = contentView.findViewById(R.id.mask);
        mask.setOnClickListener(this);
        tvSend = (TextView) contentView.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(this);
        headerBackIcon.setImageResource(R.drawable.channel_back);
        super.setMenuTitle("无回复");
        listView = (PullToRefreshListView) contentView.findViewById(R.id.lv_comments);
        if(NightModeUtils.isNightMode(this)){
            listView.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
            view.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
            ll_send.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
        }else {
            listView.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
            view.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
            ll_send.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
        }
        // Pull gestures are disabled, so the refresh listener below takes effect only if the mode
        // is changed; pulling down reloads and pulling up loads the next page.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                newData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
        //添加HeaderView
        View headview = View.inflate(getApplicationContext(), R.layout.comments_headerview, null);

        //把整个条目添加到ListView的添加头部局的方法中
        listView.getRefreshableView().addHeaderView(headview);
        // The header is added before setAdapter, which older ListView versions require.
        // initHeaderView must run before the prase check below, which uses ivPrase and tvCount.
        initHeaderView(headview);
        // Rows are inflated from item_comments and filled by CommentsViewBinder.
        listAdapter = new WrapEntityListAdapter(this, R.layout.item_comments);
        listAdapter.setViewBinder(new CommentsViewBinder(this));
        listView.setAdapter(listAdapter);
        super.showContent();
        // An already-praised comment starts with the praised icon and colour; the count is not
        // changed here.
        if(prase){
            ivPrase.setImageResource(R.drawable.ic_praise_p);
            tvCount.setTextColor(getResources().getColor(R.color.prase_color));
        }
    }

    /**
     * Page number and size are ignored; every load fetches the same comment and its replies by
     * contentId and commentId.
     */
    @Override
    protected BusinessTask createTask(Integer pageNo, Integer pageSize) {
        return new FindCommentsReplyTask(this, this,contentId, commentId);
    }

    @Override
    protected void requestData(boolean isMore, String todoTask, Integer pageNo, Integer pageSize) {
        super.requestData(isMore, todoTask, pageNo, pageSize);
    }
}
