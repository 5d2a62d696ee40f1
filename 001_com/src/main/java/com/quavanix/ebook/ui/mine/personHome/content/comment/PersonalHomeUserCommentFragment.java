/*
 * Shows one user's comments as a recycler list inside the personal home page, with refresh turned
 * off. initData reads the user and node objects from the fragment arguments. Both the adapter and
 * the UserCommentListPresenter are then built from those fields, so each depends on initData
 * having stored them.
 */
package com.quavanix.ebook.ui.mine.personHome.content.comment;

import com.quavanix.ebook.R;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.UserCommentListData;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.mine.personHome.content.comment.adapter.PersonalHomeUserCommentAdapter;

import app.usercomment.UserCommentListPresenter;
import app.usercomment.UserCommentPresenter;
import app.usercomment.UserCommentView;

public class PersonalHomeUserCommentFragment
        extends RecyclerFragment<UserCommentListData, PersonalHomeUserCommentAdapter, UserCommentPresenter>
        implements UserCommentView {

    protected UserInfo userInfo;
    protected NodeObject nodeObject;


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userInfo = getArguments().getParcelable("key_user_info");
        nodeObject = getArguments().getParcelable("key_node_object");
        // The node object is required and its absence fails fast with a RuntimeException. A
        // missing user info is not checked and simply leaves userInfo null.
        if (nodeObject == null) {
            throw new RuntimeException("HomeBaseContFragment getArguments().getParcelable(BundleCommon.Key.KEY_NODE_OBJECT) == null");
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Nested scrolling lets this list take part in scrolling with an enclosing
        // nested-scrolling parent on the home page.
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d1;
    }

    @Override
    protected PersonalHomeUserCommentAdapter createAdapter(UserCommentListData data) {
        return new PersonalHomeUserCommentAdapter(
                getContext(),
                data,
                nodeObject,
                userInfo
        );
    }

    @Override
    protected UserCommentPresenter createPresenter() {
        return new UserCommentListPresenter(this, userInfo);
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Refresh is switched off for this list.
        return false;
    }

}
