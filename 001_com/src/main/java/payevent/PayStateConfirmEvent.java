/*
 * Event object carrying the confirmed payment, which subscribers read from its public field.
 */
package payevent;

import com.quavanix.ebook.bean.PayInfo;

/** Posted when the pay-state dialog (CompatPayStateFragment) is confirmed, with the payment shown. */
public class PayStateConfirmEvent {
    public PayInfo payInfo;

    public PayStateConfirmEvent(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
