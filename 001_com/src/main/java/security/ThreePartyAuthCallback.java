/*
 * Results of loading the user, binding or authorising a third-party account, and logging out, each
 * tied to the platform it concerns where one applies.
 */
package security;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.MineUsers;

import java.util.Map;

/** The account security screen as its presenter and subscribers see it. */
public interface ThreePartyAuthCallback extends BaseView {
    void onUserInfoLoaded(MineUsers mineUsers);

    void setThreePartyChecked(boolean checked, String platform);

    void onThreePartyBound(boolean success, String platform);

    void onThreePartyAuth(Map<String, String> params, String platform, MineUsers response);

    void onLogoutSuccess();
}
