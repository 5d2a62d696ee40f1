/*
 * One callback for each request the sign-in presenter makes: the vericodek token, the SMS code
 * request and the code check. Each is called only on success.
 */
package mvp;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.bean.Vericodek;

/**
 * A sign-in screen as the verification-code presenters see it: the answers to asking for an SMS
 * code and to checking it, each passed on as the server sent it (its code says whether it worked).
 */
public interface IMvpView extends BaseView {
    void onVericodekReceived(Vericodek vericodek);

    void onGetVerCodeResult(GetVerCode getVerCode);

    void checkVerCodeResult(CheckVerCode checkVerCode);
}
