/*
 * Holds the LiveCont a date row is built from and returns that same object unchanged.
 */
package item;

import com.quavanix.ebook.bean.LiveCont;

/** A date row of the live hall: the day the items below it were posted. */
public class DateItem {
    private final LiveCont cont;

    public DateItem(LiveCont cont) {
        this.cont = cont;
    }

    public LiveCont getCont() {
        return cont;
    }
}
