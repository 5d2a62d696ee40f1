/*
 * Lets a content screen feed a shared adapter's comment rows: the first page through
 * updateComments, later pages through appendComments and single comments through addComment.
 */
package comment2;

import com.quavanix.ebook.body.CommentBody;

import java.util.ArrayList;

/**
 * An adapter that shows a content's comments after its own rows: it knows how many rows come
 * before the comments and takes the comment pages as they load.
 */
public interface CommentDelegate {
    /** The number of rows shown before the comments. */
    int getTotalCount();

    void addComment(CommentBody comment, int position);

    /** Replaces the comments with the first page; hasNext tells whether more pages follow. */
    void updateComments(ArrayList<CommentBody> comments, boolean hasNext);

    /**
     * Adds a later page after the comments already shown.
     */
    void appendComments(ArrayList<CommentBody> comments, boolean hasNext);
}
