/*
 * Callback a password presenter uses to hand back the server's result for the new password.
 */
package password;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;

/** The set-new-password screens as their presenter sees them: the server's answer to the new password. */
public interface SetNewPasswordContract extends BaseView {
    void onPasswordResult(BaseInfo baseInfo);
}
