/*
 * Builds the cell list an adapter shows from comment pages. refresh rebuilds the list from a first
 * page, and setList appends later pages as plain comment cells. getItems returns the very list the
 * store changes, not a copy.
 */
package commentdata;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.CommentListData;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.parse.CommentCell;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a comment list, one cell each: a "hot" title (101) over the hot comments, a "new"
 * title (102) over the others, the comments themselves (105), and one "none" row (106) while
 * there is no comment at all. Sort type 0 shows the hot comments first; any other sort type
 * leaves them out.
 */
public class CommentStore {
    private final List<CommentCell> items = new ArrayList<>();
    /**
     * Remembered so that setList can rebuild with the same sort when the list was empty.
     */
    private int sortType;

    public CommentStore(CommentList list, int sortType) {
        refresh(list, sortType);
    }

    public List<CommentCell> getItems() {
        return items;
    }

    /** Comment rows begin at the first cell. */
    public int getHeaderCount() {
        return 0;
    }

    /** Reloads the rows from a first page. */
    public void refresh(CommentList list, int sortType) {
        this.sortType = sortType;
        // Example: sort type 0 with hot [h1,h2] and comments [c1] gives 101, h1, h2, 102, c1. Sort
        // type 1 with the same data gives 102, c1.
        items.clear();
        CommentListData data = list == null ? null : list.getData();
        if (data != null && sortType == 0) {
            addSection(101, data.getHotCommentList());
        }
        addSection(102, data == null ? null : data.getCommentList());
        // No data, or only empty sections, leaves exactly one 106 cell.
        if (items.isEmpty()) {
            items.add(cell(106, null));
        }
    }

    /** Adds the comments of a further page under the ones shown. */
    public void setList(CommentList list) {
        CommentListData data = list == null ? null : list.getData();
        // An empty page changes nothing, so a 106 row stays in place.
        if (data == null || data.getCommentList() == null || data.getCommentList().isEmpty()) {
            return;
        }
        // The first comments after an empty list replace the 106 row and get their title, through
        // refresh.
        if (items.size() == 1 && items.get(0).getType() == 106) {
            refresh(list, sortType);
            return;
        }
        // Later pages add comment cells only, without another title.
        for (CommentObject comment : data.getCommentList()) {
            items.add(cell(105, comment));
        }
    }

    private void addSection(int titleType, List<CommentObject> comments) {
        // Empty sections add no title.
        if (comments == null || comments.isEmpty()) {
            return;
        }
        items.add(cell(titleType, null));
        for (CommentObject comment : comments) {
            items.add(cell(105, comment));
        }
    }

    private static CommentCell cell(int type, CommentObject comment) {
        CommentCell cell = new CommentCell(type);
        cell.setCommentObject(comment);
        return cell;
    }
}
