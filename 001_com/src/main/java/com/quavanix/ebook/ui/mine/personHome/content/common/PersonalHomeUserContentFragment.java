/*
 * Lists one user's content on the personal home page by reusing the home channel content fragment,
 * with refresh turned off. It adds a UserInfo read from the arguments to the nodeObject the base
 * class provides. Both are passed to UserContentPresenterImpl and to the adapter.
 */
package com.quavanix.ebook.ui.mine.personHome.content.common;

import com.quavanix.ebook.R;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.main.fragment.home.content.base.HomeBaseContFragment;
import com.quavanix.ebook.ui.mine.personHome.content.common.adapter.PersonalHomeUserContentAdapter;

import usercontent.UserContentPresenter;
import usercontent.UserContentPresenterImpl;
import usercontent.UserContentView;

public class PersonalHomeUserContentFragment extends HomeBaseContFragment<PersonalHomeUserContentAdapter, UserContentPresenter> implements UserContentView {

    protected UserInfo userInfo;

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // This uses the same "key_user_info" key as the comment fragment. A missing entry leaves
        // userInfo null.
        userInfo = getArguments().getParcelable("key_user_info");
    }

    @Override
    protected void onFragmentCreated(@Nullable Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        // Nested scrolling lets the list scroll together with an enclosing nested-scrolling parent
        // on the home page.
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d1;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected PersonalHomeUserContentAdapter createAdapter(ChannelContList data) {
        return new PersonalHomeUserContentAdapter(getContext(), data, nodeObject, userInfo);
    }

    @Override
    protected UserContentPresenter createPresenter() {
        return new UserContentPresenterImpl(this, userInfo, nodeObject);
    }

}
