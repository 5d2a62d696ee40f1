/*
 * Holds one ListContObject as a list row; the reference is set once at construction and returned
 * unchanged.
 */
package item;

import com.quavanix.ebook.bean.ListContObject;

/** The related content linked under a live post. */
public class RelateItem {
    private final ListContObject contObject;

    public RelateItem(ListContObject contObject) {
        this.contObject = contObject;
    }

    public ListContObject getContObject() {
        return contObject;
    }
}
