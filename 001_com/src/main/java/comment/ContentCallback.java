/*
 * CommentInputLauncher implements this to keep the returned text as its draft.
 */
package comment;

/**
 * Keeps the text of a comment input between openings: the input dialog hands back its unsent
 * text, and an empty text after a successful post.
 */
public interface ContentCallback {
    void setContent(String content);
}
