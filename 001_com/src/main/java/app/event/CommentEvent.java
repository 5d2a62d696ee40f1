/*
 * Event that carries a comment object, with optional text and a Consumer callback inherited from
 * CallbackEvent.
 */
package app.event;

import com.quavanix.ebook.bean.CommentObject;

import io.reactivex.functions.Consumer;

public class CommentEvent extends CallbackEvent {
    public CommentObject comment;

    public String content;
    public String remark;

    /**
     * Leaves content, remark and callback null, so receivers must allow for that.
     */
    public CommentEvent(CommentObject comment) {
        this.comment = comment;
    }

    public CommentEvent(CommentObject comment, String remark, Consumer callback) {
        this.comment = comment;
        this.content = remark;
        this.callback = callback;
    }
}
