/*
 * Lists the answers the phone bind presenter hands its screen, in the order of the steps: the
 * picture-code token, the SMS code request, then the code check.
 */
package contract;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.bean.Vericodek;

/** The bind/change phone screen as its presenter sees it: the verification steps' answers. */
public interface PhoneBindView extends BaseView {
    /** The picture-code token needed before an SMS code can be asked for. */
    void onVericodeResult(Vericodek vericodek);

    /** The SMS code was asked for. */
    void onGetCodeResult(GetVerCode verCode);

    /** The phone was bound or changed (or the server said why not). */
    void onCheckCodeResult(CheckVerCode verCode);

    /**
     * A second outcome of the code check, carrying the same result type.
     */
    void onCheckCodeNone(CheckVerCode verCode);
}
