/*
 * One callback: showUser receives the MineUsers the server returned after a successful sign-in.
 */
package login;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.MineUsers;

/** A screen that signs in through a third-party platform and is handed the server's user. */
public interface LoginView extends BaseView {
    void showUser(MineUsers data);
}
