/*
 * Wraps the published comment in a final field so that a subscriber gets the server's own copy of
 * it.
 */
package app.event;

import com.quavanix.ebook.body.CommentBody;

/** Posted when a comment was published; carries the comment the server answered with. */
public class CommentSuccessEvent {
    public final CommentBody comment;

    public CommentSuccessEvent(CommentBody comment) {
        this.comment = comment;
    }
}
