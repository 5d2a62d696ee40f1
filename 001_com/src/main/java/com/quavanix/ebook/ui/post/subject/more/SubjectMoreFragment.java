/*
 * List screen for the extra content of a subject, built on RecyclerFragment. newInstance copies
 * the hosting intent's extras into the fragment arguments, initData reads the content id and the
 * special flag from them, and createPresenter passes both to SubjectMoreDataSource, so the
 * presenter depends on fields that initData sets. showInfo keeps the latest loaded list and, for
 * subjects that are not special, sets the title from a fixed string resource. The back button is
 * gated by the click throttle and forwards to the activity's back handling.
 */
package com.quavanix.ebook.ui.post.subject.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.post.subject.more.adapter.SubjectMoreAdapter;

import contract.SubjectMoreView;

import contract.SubjectMorePresenter;

import app.click.Throttle;

public class SubjectMoreFragment extends RecyclerFragment<ChannelContList, SubjectMoreAdapter, SubjectMorePresenter>
implements SubjectMoreView {


    public TextView titleView;// 标题
    public ImageView backButton;// 返回键
    private String contId;// 专题的nodeId
    private boolean isSpecial;
    public ViewGroup container;
    protected ChannelContList channelContList;






    public static SubjectMoreFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();
        SubjectMoreFragment fragment = new SubjectMoreFragment();
        // If the intent has no extras, the arguments are null and initData fails when it reads
        // them.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        titleView = rootView.findViewById(R.id.Oj);

        backButton = rootView.findViewById(R.id.pj);

        container = rootView.findViewById(R.id.uj);

        backButton.setOnClickListener(this::onBackButtonClick);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Bundle args = getArguments();
        // These keys must match the ones the launching code puts in the intent. A missing id gives
        // null, and a missing flag gives false, which selects the content-list endpoints.
        contId = args.getString("key_cont_id");
        isSpecial = args.getBoolean("key_is_special");

    }


    @Override
    public void showInfo(BaseInfo channelList) {
        super.showInfo(channelList);

        channelContList = (ChannelContList) channelList;


        // Special subjects keep whatever title the layout or other code has set.
        if (!isSpecial) {
            titleView.setText(getResources().getString(R.string.u3));
        }

    }



    public void onBackClick(View mView) {
        // Repeated taps within the throttle window are ignored, so the activity never handles two
        // back presses from one burst of taps.
        if(Throttle.isThrottled(mView.getId())){
            return;
        }
        getActivity().onBackPressed();
    }


    private void onBackButtonClick(View view) {
        onBackClick(view);
    }


    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.n2;
    }

    @Override
    protected SubjectMoreAdapter createAdapter(ChannelContList channelList) {
        return new SubjectMoreAdapter(getContext(), channelList);
    }

    @Override
    protected SubjectMorePresenter createPresenter() {
        return new SubjectMoreDataSource(this, contId, isSpecial);
    }



}
