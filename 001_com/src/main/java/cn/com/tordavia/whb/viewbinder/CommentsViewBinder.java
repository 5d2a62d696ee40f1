/*
 * Fills one comment row from a CommentsReply: author, time, text, praise count, avatar and praise
 * state, with text colors chosen by night mode. The delete link appears only on the logged-in
 * user's own comments. Taps on delete and on the praise icon do not change the row themselves.
 * Instead they post an OptionComment to the default EventBus with an action code and the comment
 * id, and the praise tap also plays an animation.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.widget.CircleImageView;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.CommentsReply;
import cn.com.tordavia.whb.entity.OptionComment;

import com.quavanix.ebook.R;

import org.greenrobot.eventbus.EventBus;

public class CommentsViewBinder extends EntityViewBinder<CommentsReply> implements
        View.OnClickListener {

    /**
     * Activity used to check night mode, read colors and load the praise animation.
     */
    private BaseActivity context;

    public CommentsViewBinder(BaseActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }

    }

    @Override
    protected void bindView(View view, WrapDataEntity<CommentsReply> data) {
        // The listeners set below capture this reply. Each bind replaces them, so taps on a
        // recycled row act on its latest item.
        final CommentsReply reply = data.getData();

        final TextView tv_aut = (TextView) view.findViewById(R.id.tv_name);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_time_desc);
        // tv_label and tv_praise both resolve tv_good_count, so the praise count text and the
        // praised color land on one TextView.
        final TextView tv_label = (TextView) view.findViewById(R.id.tv_good_count);
        final TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        final TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        final TextView tv_praise = (TextView) view.findViewById(R.id.tv_good_count);
        final ImageView iv_praise = (ImageView) view.findViewById(R.id.iv_praise);
        final CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.civ_face_imag);
        LinearLayout ll_delete= (LinearLayout) view.findViewById(R.id.ll_delete);
        LinearLayout ll_root= (LinearLayout) view.findViewById(R.id.ll_root);
        //夜间模式
        boolean   isNightMode = NightModeUtils.isNightMode(context);
        // Only the content and time colors differ between modes; the author name uses
        // comments_new_color in both.
        if (isNightMode){
            tv_aut.setTextColor(context.getResources().getColor(R.color.comments_new_color));
            tv_content.setTextColor(context.getResources().getColor(R.color.white));
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_aut.setTextColor(context.getResources().getColor(R.color.comments_new_color));
            tv_content.setTextColor(context.getResources().getColor(R.color.black));
            tv_title.setTextColor(context.getResources().getColor(R.color.text_content));
        }
        


        
        // A null name falls back to a fixed default label; an empty name is shown as it is.
        if (reply.getCommentUserName() == null) {
            tv_aut.setText("晨光用户");
        } else {
            tv_aut.setText(reply.getCommentUserName());
        }
        // Concatenating with an empty string turns whatever getCreateTime returns into text, and
        // the same is done for the praise count below.
        tv_title.setText("" + reply.getCreateTime());
        tv_content.setText(reply.getText());
        
        tv_praise.setText("" + reply.getPraiseCount());
        // A null or empty URL shows the bundled default face, which also replaces any image left
        // from an earlier bind of a recycled view.
        if (reply.getCommentUserImgUrl()!=null&&!reply.getCommentUserImgUrl().equalsIgnoreCase("")) {
            ImageLoaderHelper.displayImage(circleImageView, reply.getCommentUserImgUrl());
        } else {
            circleImageView.setImageResource(R.drawable.comm_dface);
        }
        
        // A praised comment gets the filled icon and the praise color on the count; otherwise it
        // gets the plain icon and the normal text color.
        if (reply.isPraise()) {
            iv_praise.setImageResource(R.drawable.ic_praise_p);
            tv_label.setTextColor(context.getResources().getColor(R.color.prase_color));
        } else {
            iv_praise.setImageResource(R.drawable.ic_praise);
            tv_label.setTextColor(context.getResources().getColor(R.color.text_content));
        }
        // Delete shows only when a user is logged in, the comment has a nonzero user id, and that
        // id equals the login user's wxId. A zero comment user id never matches, even when wxId is
        // zero.
        if (AppContext.getInstance().getLoginUser() != null && reply.getCommentUserId() != 0
                && AppContext.getInstance().getLoginUser().getWxId() == reply.getCommentUserId()) {
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            //不可见，但还占有空间，可用于计算布局等情况
            ll_delete.setVisibility(View.INVISIBLE);
        }
        // Tapping delete posts action code 1 with the comment id and does not remove the row here.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布event
                EventBus.getDefault().post(new OptionComment(1, reply.getCommentId()));
            }
        });
        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise posts action code 2 and animates only while the reply is not yet praised.
                // isPraise is read when the icon is tapped, not when the row is bound.
                if (!reply.isPraise()) {
                    //发布event
                    EventBus.getDefault().post(new OptionComment(2, reply.getCommentId()));
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.prase_animation);
                    iv_praise.startAnimation(anim);
                }
            }
        });
    }

}
