/*
 * Renders a comment into a TextView as an author nickname, an optional quoted nickname and the
 * body, each a clickable span, and collapses it when it runs past five lines. bindComment builds
 * the full SpannableString, caps the view at six lines and registers a pre-draw callback. Once the
 * view has a layout, that callback runs applyTruncatedText, which either swaps in a shortened copy
 * with fresh spans and shows the expand control, or hides that control. Tapping the expand control
 * restores the full text and lifts the line cap.
 */
package app.comment

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.AppContext
import app.click.Throttle
import app.constants.Router
import predraw.OnPreDrawRunner
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.UserBody
import link.ArrowClickMovement

object CommentExpander {
    /**
     * Needs a laid-out TextView, since it reads lineCount and layout.width, which is why
     * bindComment calls it from a pre-draw callback. Returns true when no truncation is needed;
     * the full text from bindComment then stays in place. The shortened string is a new
     * SpannableString, so its spans are rebuilt here, coloured R.color.q for names and R.color.t
     * for the body.
     */
    private fun applyTruncatedText(
        context: Context,
        comment: TextView,
        expandMore: View,
        commentBody: CommentBody,
        spannableStringAll: SpannableString,
        listener: View.OnClickListener?
    ): Boolean {
        val lineCount = comment.lineCount
        var fitsFully = false
        // Shown up front and hidden again only in the branch where the text fits.
        expandMore.visibility = View.VISIBLE
        if (lineCount > 5) {
            val layout = comment.layout
            val paint = comment.paint
            val strLength = 5

            val strAll = spannableStringAll.toString()
            val user = commentBody.userInfo
            val name = user?.nickname
            val nameLength = name?.length ?: 0
            val quote = commentBody.quoteUserInfo
            // Same quote test as bindComment, so the offsets below line up with the prefix built
            // there.
            val hasQuote = quote != null && !TextUtils.isEmpty(quote.nickname)
            val quoteName = if (hasQuote) quote!!.nickname else ""
            val quoteLength = quoteName?.length ?: 0

            val nameColor = ContextCompat.getColor(context, R.color.q)
            val linkColor = ContextCompat.getColor(context, R.color.t)

            val source = strAll
            // Truncation is measured against the width the current layout wrapped to, using the
            // view's own paint.
            val maxWidth = layout.width

            // 截取字符串（带省略号）。
            val result = TextTruncator.truncate(source, paint, strLength, maxWidth)!!

            // 去掉末尾的三个点。
            var strNew = result.substring(0, result.length - 3)

            // Example: a 41-character result keeps its first 38 characters, and the single
            // ellipsis character makes 39.
            strNew += "…"
            System.out.println("strAll = " + strNew)

            val spannable = SpannableString(strNew)

            // Offsets mirror bindComment. For nameLength 4 and quoteLength 3 the spans are [0,4)
            // for the author, [6,9) for the quoted user and [10, end) for the body.
            var nickEndIndex = nameLength
            if (hasQuote) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Taps that Throttle.isThrottled rejects for this widget id are ignored.
                        if (Throttle.isThrottled(widget.id)) return
                        Router.openUserHome(user)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = nameColor
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 0, nickEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                nickEndIndex += 2
                nickEndIndex += quoteLength
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (Throttle.isThrottled(widget.id)) return
                        Router.openUserHome(quote)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = nameColor
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, nickEndIndex - quoteLength, nickEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (Throttle.isThrottled(widget.id)) return
                        listener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = linkColor
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, nickEndIndex + 1, strNew.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                comment.text = spannable
            } else {
                // Without a quote the body span starts one character after the nickname, e.g. [5,
                // end) for a four-character name.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (Throttle.isThrottled(widget.id)) return
                        Router.openUserHome(user)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = nameColor
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, 0, nickEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (Throttle.isThrottled(widget.id)) return
                        listener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = linkColor
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, nickEndIndex + 1, strNew.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            comment.text = spannable
        } else {
            // INVISIBLE rather than GONE keeps the control's space reserved in the layout.
            expandMore.visibility = View.INVISIBLE
            fitsFully = true
        }
        // Set in both branches; ClickableSpan taps reach onClick only through the TextView's
        // movement method.
        comment.movementMethod = ArrowClickMovement.getInstance()
        return fitsFully
    }

    /**
     * Taps on either nickname open that user's home through Router; taps on the body go to
     * listener. The collapsed form is applied later from the pre-draw callback.
     */
    fun bindComment(
        context: Context,
        comment: TextView,
        expandMore: View,
        commentBody: CommentBody,
        listener: View.OnClickListener?
    ) {
        val user = commentBody.userInfo
        val name = user?.nickname ?: ""
        val quote = commentBody.quoteUserInfo
        // Must match the test in applyTruncatedText, or the spans there land on the wrong
        // characters.
        val hasQuote = quote != null && !(quote.nickname.isNullOrEmpty())
        val quoteName = quote?.nickname ?: ""
        val contentText = commentBody.content
        val contentLength = commentBody.content?.length ?: 0

        // The offsets below assume the string resources put the nickname first and, with a quote,
        // the quoted nickname two characters after it.
        val strName = if (hasQuote) {
            context.resources.getString(
                R.string.w2,
                name,
                quoteName
            ) + contentText
        } else {
            context.resources.getString(R.string.u2, name) + contentText
        }

        val spannableStringAll = SpannableString(strName)

        comment.setMaxLines(6)

        var nickEndIndex = name.length
        // For name "Ann" and quote "Bo" the spans are [0,3) for the author, [5,7) for the quoted
        // user and [7, 7 + content length) for the body.
        if (hasQuote) {
            spannableStringAll.setSpan(UserLinkSpan(user), 0, nickEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            nickEndIndex += 2
            val quoteStart = nickEndIndex
            nickEndIndex += quoteName.length
            spannableStringAll.setSpan(
                UserLinkSpan(quote),
                quoteStart,
                nickEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val contentStart = nickEndIndex
            val contentEnd = contentStart + contentLength
            spannableStringAll.setSpan(
                ListenerLinkSpan(listener),
                contentStart,
                contentEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // For "Ann" and 10 characters of content, the author span is [0,4) and the body span
            // [3,14).
            spannableStringAll.setSpan(
                UserLinkSpan(user),
                0,
                nickEndIndex + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val contentStart = nickEndIndex
            val contentEnd = contentStart + 1 + contentLength
            spannableStringAll.setSpan(
                ListenerLinkSpan(listener),
                contentStart,
                contentEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        comment.text = spannableStringAll

        // Restores the untruncated string that applyTruncatedText may have replaced, and removes
        // the six-line cap.
        expandMore.setOnClickListener { v ->
            expandMore.visibility = View.INVISIBLE
            comment.text = spannableStringAll
            comment.maxLines = Int.MAX_VALUE
            comment.refreshDrawableState()
        }

        // Deferred to pre-draw so line count and layout width are known before deciding whether to
        // truncate.
        comment.viewTreeObserver.addOnPreDrawListener(
            OnPreDrawRunner(
                comment
            ) {
                applyTruncatedText(
                    context,
                    comment,
                    expandMore,
                    commentBody,
                    spannableStringAll,
                    listener
                )
                true
            })
    }

    /**
     * Nickname span for the full text; the colour R.color.B is read through AppContext.context on
     * each draw, so no Context is held.
     */
    class UserLinkSpan(private val user: UserBody?) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (Throttle.isThrottled(widget.id)) return
            Router.openUserHome(user)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(AppContext.context, R.color.B)
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

    /**
     * Body span for the full text: forwards unthrottled taps to the listener, if any, drawn in
     * R.color.t.
     */
    class ListenerLinkSpan(private val listener: View.OnClickListener?) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (Throttle.isThrottled(widget.id)) return
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(AppContext.context, R.color.t)
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
