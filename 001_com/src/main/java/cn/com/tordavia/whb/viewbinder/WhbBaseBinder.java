/*
 * Binds rows of followed accounts: avatar, name, a generated description and a follow button.
 * Tapping the row opens AuthoDetailActivity with the account's fields, read back from the entity
 * stored in the row's tag, plus the configured channel id. The follow button acts on its current
 * label: following happens at once, while unfollowing first asks for confirmation in a popup. Both
 * paths pass the account's origin id to the same FocusListener callback, then update the button
 * and the entity's attention flag locally, so a later bind or detail launch sees the new state.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.entity.WhbEntity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.utils.GlideUtils;
import cn.com.tordavia.whb.utils.PopDialog;

import com.quavanix.ebook.R;

/**
 * 无话不谈模块我的关注的ViewBinder
 */

public class WhbBaseBinder extends EntityViewBinder<WhbEntity> implements View.OnClickListener {

    /**
     * Receives the origin id on each follow and each confirmed unfollow.
     */
    FocusListener listener;
    protected BaseActivity activity;

    public WhbBaseBinder(BaseActivity context, FocusListener listeners) {

        this.activity = context;
        this.listener = listeners;
    }

    /**
     * The callback carries only the origin id, so follow and unfollow cannot be told apart from
     * the argument alone.
     */
    public interface FocusListener {
        public void focus(int originId);
    }

    @Override
    public void onClick(View v) {
        WhbEntity entity = (WhbEntity) v.getTag();
        Intent intent = new Intent(activity, AuthoDetailActivity.class);
        // Passes the attention flag as recorded on the entity; the follow button updates that
        // flag, so the detail page opens with the current state.
        intent.putExtra("isattention", entity.getIsAttention());
        intent.putExtra("originshareurl", entity.getShareUrl());
        intent.putExtra("originId", entity.getOriginId());
        // The channel id comes from the global app config, not from the entity.
        intent.putExtra("channelId", AppContext.getInstance().getConfig().getWhbChannel().getId());
        intent.putExtra("author", entity.getName());
        intent.putExtra("avatar", entity.getImg_path());
        // 跳转到自媒体详情页面
        activity.startActivity(intent);
    }

    @Override
    protected void bindView(View view, WrapDataEntity<WhbEntity> wrapDataEntity) {
        final WhbEntity entity = wrapDataEntity.getData();
        ImageView iv_whbImage = (ImageView) view.findViewById(R.id.avatar);
        TextView tv_whbName = (TextView) view.findViewById(R.id.name);
        TextView tv_whbDescrip = (TextView) view.findViewById(R.id.descrip);
        final TextView tv_whbFocus = (TextView) view.findViewById(R.id.focus);
        // For an account named X this reads "这里是X的官方账号，欢迎关注！".
        tv_whbDescrip.setText("这里是" + entity.getName() + "的官方账号，欢迎关注！");
        tv_whbName.setText(entity.getName());
        GlideUtils.loadAvatar(entity.getImg_path(), iv_whbImage);
        // Only the value 1 counts as followed; any other value shows the red follow button.
        if (entity.getIsAttention() == 1) {
            tv_whbFocus.setText("已关注");
            tv_whbFocus.setTextColor(activity.getResources().getColor(R.color.hd_text_gray));
            tv_whbFocus.setBackgroundResource(R.drawable.shape_btn_focus_gray);
        } else {
            tv_whbFocus.setText("+关注");
            tv_whbFocus.setTextColor(activity.getResources().getColor(R.color.red));
            tv_whbFocus.setBackgroundResource(R.drawable.shape_btn_focus_red);

        }
        // The tag lets the shared onClick find which entity this row holds.
        view.setTag(entity);
        view.setOnClickListener(this);

        tv_whbFocus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // State is read from the button label, so these label strings must match the ones
                // set in bindView.
                final String focus = tv_whbFocus.getText().toString();
                if (focus.equals("+关注")) {
                    // The button and the attention flag switch right after the callback returns,
                    // without waiting for any result.
                    listener.focus(entity.getOriginId());
                    tv_whbFocus.setText("已关注");
                    tv_whbFocus.setTextColor(activity.getResources().getColor(R.color.hd_text_gray));
                    tv_whbFocus.setBackgroundResource(R.drawable.shape_btn_focus_gray);
                    entity.setIsAttention(1);
                } else {
                    // 取消关注前弹出确认框
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.query_layout, null, false);
                    // The popup view is inflated fresh on each tap, so its buttons capture this
                    // row's entity and button.
                    final PopupWindow popupWindow = PopDialog.showCenterCustomPW(activity, dialogView);
                    dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            // Only confirming calls the listener; cancel just dismisses the popup
                            // and leaves the state unchanged.
                            listener.focus(entity.getOriginId());
                            tv_whbFocus.setText("+关注");
                            tv_whbFocus.setBackgroundResource(R.drawable.shape_btn_focus_red);
                            tv_whbFocus.setTextColor(activity.getResources().getColor(R.color.red));
                            entity.setIsAttention(0);
                        }
                    });
                    dialogView.findViewById(R.id.cancell).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                }
            }
        });
    }
}
