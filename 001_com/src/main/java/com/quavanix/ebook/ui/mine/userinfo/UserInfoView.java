/*
 * Callbacks from the profile presenter: either the loaded MineUsers response or a load failure.
 */
package com.quavanix.ebook.ui.mine.userinfo;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.MineUsers;

public interface UserInfoView extends BaseView {

    void showLoadFailure();

    void onUserInfoLoaded(MineUsers mineUsers);

}
