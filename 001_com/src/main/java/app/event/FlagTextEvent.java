/*
 * Event pairing a flag with text; the inherited callback stays null unless set afterwards.
 */
package app.event;

public class FlagTextEvent extends CallbackEvent {
    public boolean flag;
    public String text;

    public FlagTextEvent(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
