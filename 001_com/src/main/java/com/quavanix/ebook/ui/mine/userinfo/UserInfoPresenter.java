/*
 * Operations the profile screen asks of its presenter: uploading a new avatar image and updating
 * profile fields.
 */
package com.quavanix.ebook.ui.mine.userinfo;

import android.net.Uri;

import com.quavanix.ebook.base.PresenterContract;

import java.util.Map;

public interface UserInfoPresenter extends PresenterContract {
    void uploadAvatar(Uri uri);

    void updateUserInfo(Map<String, String> fields);
}
