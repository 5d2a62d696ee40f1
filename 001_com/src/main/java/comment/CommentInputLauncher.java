/*
 * Builds the comment input dialog from the current target and draft, then shows it. The launcher
 * registers itself with the dialog, so the dialog's unsent text comes back through setContent.
 * setContentInfo changes the target and clears the draft only when the target differs.
 */
package comment;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.ui.dialog.input.comment.CommentInputPyqFragment;

import io.reactivex.functions.Consumer;

/**
 * Opens the comment input dialog for one content, or for a reply to one of its comments. A screen
 * keeps one launcher and retargets it; the unsent text is kept as a draft for the next opening of
 * the same target. The posted comment reaches the screen through the dialog (SummaryEvent); the
 * result consumer, when set, hears true once the post succeeded.
 */
public class CommentInputLauncher implements ContentCallback {
    private String contId;
    private String contName;
    private CommentObject comment;
    private Consumer<Boolean> resultConsumer;
    private String draft = "";

    public CommentInputLauncher(String contId, String contName, CommentObject comment) {
        setContentInfo(contId, contName, comment);
    }

    /**
     * A new target (other content or other reply) starts without the previous draft.
     */
    public void setContentInfo(String contId, String contName, CommentObject comment) {
        // The id is compared by text but the comment by identity. So an equal but different
        // CommentObject still clears the draft.
        if (!android.text.TextUtils.equals(this.contId, contId) || this.comment != comment) {
            draft = "";
        }
        this.contId = contId;
        this.contName = contName;
        this.comment = comment;
    }

    public void setResultConsumer(Consumer<Boolean> resultConsumer) {
        this.resultConsumer = resultConsumer;
    }

    public void showInputDialog(FragmentManager manager) {
        Intent intent = new Intent();
        intent.putExtra("key_cont_id", contId);
        intent.putExtra("key_cont_name", contName);
        intent.putExtra("key_comment", comment);
        intent.putExtra("key_content", draft);
        CommentInputPyqFragment fragment = CommentInputPyqFragment.newInstance(intent);
        fragment.setResultListener(this);
        // Copied now, so a later setResultConsumer does not reach a dialog that is already shown.
        final Consumer<Boolean> consumer = resultConsumer;
        if (consumer != null) {
            // The callback's argument is ignored; the consumer is always given true.
            fragment.setCommentCallback(posted -> consumer.accept(true));
        }
        // The class's simple name serves as the fragment tag.
        fragment.show(manager, CommentInputPyqFragment.class.getSimpleName());
    }

    @Override
    public void setContent(String content) {
        // A null text is kept as an empty draft.
        draft = content == null ? "" : content;
    }
}
