/*
 * The fields are public and not final, so any subscriber can read and change them.
 */
package event;

/** Posted when an amount is confirmed in the pay panel (PaySelectViewFragment): money and pay type. */
public class PayAmountEvent {
    public String money;
    public int payType;

    public PayAmountEvent(String money, int payType) {
        this.money = money;
        this.payType = payType;
    }
}
