/*
 * Lists the news items the user has saved as favourites, read from the local database through
 * MyApplication.getFinalDb. The list is rebuilt on every onResume, so changes made elsewhere show
 * up when the user returns. Tapping a row wraps the saved bean in a NewsBean and opens News. The
 * right button, greyed out when the list is empty, clears all favourites after a confirmation
 * dialog. A text view built in code stands in for the list whenever it has no rows.
 */
package com.quavanix.ebook.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.LikeNewsListAdapter;
import com.quavanix.ebook.beans.LikeNewsBean;
import com.quavanix.ebook.beans.NewsBean;
import com.quavanix.ebook.controller.MyApplication;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 收藏夹
 * 
 */
public class CollectListActivity extends BaseActivity
{
    @ViewInject(id = R.id.listview1)
    ListView lv;
    @ViewInject(id = R.id.btn_back, click = "left")
    ImageButton ibLeft;
    @ViewInject(id = R.id.btn_right, click = "right")
    ImageButton ibRight;
    TextView tvEmpty;
    /**
     * onResume replaces this list with a new one. The click listener and showClearDialog read the
     * field at the time they run, so they always work on the list the current adapter shows.
     */
    List<LikeNewsBean> mList = new ArrayList<LikeNewsBean>();
    // 适配器
    LikeNewsListAdapter adapter;
    // 新闻点击打开监听
    AdapterView.OnItemClickListener newsDetail = new AdapterView.OnItemClickListener()
    {

        // 新闻点击打开事件
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                long arg3)
        {
            // The row position indexes mList directly, because the adapter is built from this same
            // list.
            LikeNewsBean likeNewBean = mList.get(arg2);
            NewsBean newsBean = new NewsBean(likeNewBean);
            Intent intent = new Intent(CollectListActivity.this, News.class);
            intent.putExtra("NewsBean", newsBean);
            startActivity(intent);
            // The new page slides in from the right. The current screen has no exit animation.
            overridePendingTransition(R.anim.base_slide_right_in, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_list);
        // Must run before setEmptyView below, because it creates tvEmpty.
        initEmptyView();
        lv.setOnItemClickListener(newsDetail);
        // The ListView itself toggles between the list and tvEmpty based on the adapter count.
        // This is why tvEmpty can start out GONE.
        lv.setEmptyView(tvEmpty);
    }

    // 初始化列表为空时的View
    void initEmptyView()
    {
        tvEmpty = new TextView(this);
        // The message fills the parent and is centered.
        tvEmpty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvEmpty.setText("暂无收藏的新闻，请先收藏一些新闻");
        tvEmpty.setVisibility(View.GONE);
        tvEmpty.setGravity(Gravity.CENTER);
        ((ViewGroup) lv.getParent()).addView(tvEmpty);
    }

    @Override
    protected void onResume()
    {
        // 从数据库中读取收藏的新闻
        super.onResume();
        // The " id desc" order puts the highest id first. A new adapter is built on every resume
        // rather than updating the old one.
        mList = MyApplication.getFinalDb(this).findAll(LikeNewsBean.class,
                " id desc");
        adapter = new LikeNewsListAdapter(this, mList);
        lv.setAdapter(adapter);

        // 判断是否有收藏的新闻，有则删除按钮相应的打开
        if (adapter.getCount() == 0)
        {
            ibRight.setEnabled(false);
            // Saturation 0 turns the disabled delete button grey. The else branch clears the
            // filter so the button's colour comes back once favourites exist.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
            ibRight.setColorFilter(cf);
        }
        else
        {
            ibRight.setEnabled(true);
            ibRight.clearColorFilter();
        }

    }

    public void left(View view)
    {
        close();
    }

    // 右上角删除
    // 按钮点击事件
    public void right(View view)
    {
        // If there are no favourites, the tap does nothing. This guards the button even when the
        // disabled state did not apply.
        if (mList.size() > 0)
            showClearDialog();

    }

    // 删除全部的提示框
    private void showClearDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认清空收藏夹吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // 删除数据库
                MyApplication.getFinalDb(CollectListActivity.this)
                        .deleteByWhere(LikeNewsBean.class, "");
                // 删除集合中的项，notifychange;
                mList.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(CollectListActivity.this, "清除成功",
                        Toast.LENGTH_LONG).show();
                // close() finishes the activity and sets its exit animation. The dialog is
                // dismissed after that.
                close();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // 退出
    public void close()
    {
        finish();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        close();
    }

}
