package app.comment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.UserInfo;

import app.click.Throttle;
import app.constants.ResourceLists;
import app.constants.Router;
import span.IconDrawableSpan;
import predraw.OnPreDrawRunner;
import link.ArrowClickMovement;
import config.AppConfig;
import util.BitmapCropper;

/**
 * Stateless helper whose static methods turn a CommentObject into a styled "name [badge] reply
 * name [badge]: content" line with tappable names and content, then collapse it to five lines
 * after layout and let a separate "more" view expand it again.
 */
abstract public class CommentTextHelper {
    /**
     * Returns a badge span only for the two role labels compared below and null for any other
     * label; both callers treat null as "no badge" and drop the one-character badge slot from
     * their offset arithmetic.
     */
    private static IconDrawableSpan createRoleBadge(String role, Context context, boolean isInline) {
        Resources resources = context.getResources();
        Bitmap bitmap;
        
        if (TextUtils.equals("作者", role)) {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.comment_author_role);
        } else if (TextUtils.equals("题主", role)) {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.comment_part1_role);
        } else {
            return null;
        }
        
        // scale the badge by the current text size relative to size level 2
        Float currentTextSize = (Float) ResourceLists.sizesLevel2.get(AppConfig.getTextSizeLevel());
        Float baseTextSize = (Float) ResourceLists.sizesLevel2.get(2);
        float scale = currentTextSize / baseTextSize;
        
        Bitmap scaledBitmap = BitmapCropper.scaleBitmap(bitmap, scale, scale);
        return new IconDrawableSpan(context, scaledBitmap);
    }

    /**
     * Runs after layout, when the TextView knows its line count. When the text needs more than
     * five lines it replaces the text with a truncated copy and re-applies spans using the same
     * offset arithmetic as bindComment. It returns true when no truncation was needed.
     */
    private static boolean applyCollapsedText(Context context, TextView textView, View view, CommentObject comment,
                                              SpannableString spannableString,
                                              View.OnClickListener onClickListener) {
        int lineCount = textView.getLineCount();

        // The passed view is the expand control; it is shown unless the text turns out to fit.
        view.setVisibility(View.VISIBLE); // default

        if (lineCount > 5) {
            Layout myLayout = textView.getLayout();
            boolean isNameRole;
            boolean isRepliedUserRole;
            TextPaint paint = textView.getPaint();
            UserInfo userInfo;
            String strAll = spannableString.toString();
            int len1, len2;
            UserInfo userRepliedInfo;

            userInfo = comment.getUserInfo();
            // isNameRole is true when there is no badge to draw: either no usable name or an empty
            // label. The naming is inverted relative to "has a role".
            boolean isNonEmptyUserName = userInfo != null && !TextUtils.isEmpty(userInfo.getSname());
            len1 = isNonEmptyUserName ? userInfo.getSname().length() : 0;
            isNameRole = !isNonEmptyUserName || TextUtils.isEmpty(userInfo.getUserLable());
            userRepliedInfo = comment.getReplyUserInfo();

            boolean isReplied = userRepliedInfo != null && !TextUtils.isEmpty(userRepliedInfo.getSname());

            len2 = isReplied ? userRepliedInfo.getSname().length() : "".length();
            isRepliedUserRole = !isReplied || TextUtils.isEmpty(userRepliedInfo.getUserLable());
            int nameColor = ContextCompat.getColor(context, R.color.c_555555);
            int clickNameColor = nameColor;
            int contentColor = ContextCompat.getColor(context, R.color.c_333333);

            IconDrawableSpan drawableSpan = null, drawableSpan2 = null;
            boolean bUserRole = true;
            boolean bUserRoleReplied = true;
            // An unrecognised label yields no span, so the flag is flipped back to "no badge" to
            // keep the offsets from reserving a badge character.
            if (!isNameRole) {
                drawableSpan = createRoleBadge(userInfo.getUserLable(), context, bUserRole);
                if (drawableSpan == null) {
                    isNameRole = true;
                }
            }
            if (!isRepliedUserRole) {
                drawableSpan2 = createRoleBadge(userRepliedInfo.getUserLable(), context, bUserRoleReplied);
                if (drawableSpan2 == null) {
                    isRepliedUserRole = true;
                }
            }
            // Width in characters of each badge placeholder: 1 when a badge span will be set over
            // it, 0 otherwise.
            int offRole = isNameRole ? 0 : 1;
            int offRoleRepliedUser = isRepliedUserRole ? 0 : 1;

            // Passes the full plain text, the paint, a limit of five lines and the laid-out width
            // of the view.
            String subString = TextTruncator.truncateToLines(strAll, paint, 5, myLayout.getWidth());

            // Drops the last three characters and appends a single ellipsis. For example, a
            // 120-character prefix becomes 117 characters plus "…", 118 in total. The spans below
            // are set on this shortened string.
            String tmp = subString.substring(0, subString.length() - 3) + "…";
            SpannableString finalOutlink = new SpannableString(tmp);
            System.out.println("strAll = " + tmp);
            int endPos;
            ClickableSpan clickableSpan;
            // The poster's name always starts at index 0, so its span covers [0, len1). For
            // example, a three-letter name covers 0..3.
            endPos = 0 + len1;
            if (isReplied) { // name [badge] reply name [badge]: content… more
                finalOutlink.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The throttle check, keyed on the tapped view's id, drops rapid repeat
                        // taps before navigation.
                        if (Throttle.isThrottled(view.getId())) {
                            return;
                        }
                        Router.openPersonalHomeByUser(userInfo);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(clickNameColor);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, 0, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                int endPos1 = endPos + offRole;
                if (offRole == 1) {
                    finalOutlink.setSpan(drawableSpan, endPos, endPos1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // Skips the two characters the format string is expected to put between the first
                // name (plus badge) and the reply target's name. For example, a name of length 3
                // with a badge gives endPos1 = 4, and the reply name starts at 6.
                int endPos2 = endPos1 + 2;

                // With a reply name of length 4 the example continues to endPos3 = 10, where the
                // reply target's badge slot, if any, begins.
                int endPos3 = endPos2 + len2;
                finalOutlink.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (Throttle.isThrottled(view.getId())) {
                            return;
                        }
                        Router.openPersonalHomeByUser(userRepliedInfo);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(nameColor);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, endPos2, endPos3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                int startPos = endPos3;
                int endPos4 = startPos + offRoleRepliedUser;
                if (offRoleRepliedUser == 1) {
                    finalOutlink.setSpan(drawableSpan2, startPos, endPos4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (Throttle.isThrottled(view.getId())) {
                            return;
                        }
                        if (onClickListener != null)
                            onClickListener.onClick(view);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(contentColor);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                // One more separator character is skipped. The content span then runs to the end
                // of the truncated string, so tapping the ellipsis also fires onClickListener.
                startPos = endPos4 + 1;
                finalOutlink.setSpan(clickableSpan2, startPos, finalOutlink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(finalOutlink);
            } else { // name [badge]: content… more
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (Throttle.isThrottled(view.getId())) {
                            return;
                        }
                        Router.openPersonalHomeByUser(userInfo);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(clickNameColor);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                finalOutlink.setSpan(clickableSpan, 0, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                int endPos1 = endPos + offRole;
                if (offRole == 1) {
                    finalOutlink.setSpan(drawableSpan, endPos, endPos1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (Throttle.isThrottled(view.getId())) {
                            return;
                        }
                        if (onClickListener != null)
                            onClickListener.onClick(view);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(contentColor);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };

                // Without a reply target the content follows the name, the optional badge and one
                // separator character.
                int startPos = endPos1 + 1;
                finalOutlink.setSpan(clickableSpan2, startPos, finalOutlink.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(finalOutlink);
        } else { // line<=5
            view.setVisibility(View.INVISIBLE);
        }

        // The movement method is installed in both branches, after the final text is in place, so
        // whichever text is shown has it.
        textView.setMovementMethod(ArrowClickMovement.getInstance());
        // True means the text fitted without collapsing. The only caller, collapseOnPreDraw,
        // ignores this value.
        return lineCount <= 5;
    }

    /**
     * Restores the full, untruncated spannable built by bindComment, hides the expand control and
     * lifts the six-line cap so every line is shown.
     */
    private static void expandText(View view, TextView textView, SpannableString spannableString, View clickedView) {
        view.setVisibility(View.INVISIBLE);

        textView.setText(spannableString);
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.refreshDrawableState();

    }

    /**
     * Public entry point. It builds the full comment text from a format string chosen by which
     * badges apply, and sets it capped at six lines. It then wires the expand control and
     * registers a pre-draw callback that may replace the text with a five-line collapsed copy. The
     * text must be set before the pre-draw pass so the measured line count reflects it.
     */
    public static void bindComment(Context context, TextView textView, View view, CommentObject comment,
                                   View.OnClickListener onClickListener) {

        UserInfo userInfo, userRepliedInfo;

        userInfo = comment.getUserInfo();
        boolean isNonEmptyUserName = userInfo != null && !TextUtils.isEmpty(userInfo.getSname());
        String userName = isNonEmptyUserName ? userInfo.getSname() : "";
        int len1 = userName.length(), len2;
        // As in applyCollapsedText, true means no badge for the poster. A missing name forces it
        // true before the label is read, so getUserLable is never reached through a null userInfo.
        boolean isNameRole = !isNonEmptyUserName || TextUtils.isEmpty(userInfo.getUserLable());

        userRepliedInfo = comment.getReplyUserInfo();
        boolean isNonEmptyReplyUserName = userRepliedInfo != null && !TextUtils.isEmpty(userRepliedInfo.getSname());
        boolean isRepliedUserRole = !isNonEmptyReplyUserName || TextUtils.isEmpty(userRepliedInfo.getUserLable());
        String s = isNonEmptyReplyUserName ? userRepliedInfo.getSname() : "";
        len2 = s.length();
        String replyContent = comment.getContent();
        // The content length marks where the content span ends, since the content is appended
        // after the formatted prefix.
        int contentlen = comment.getContent().length();

        int[] colors = new int[2];
        colors[0] = ContextCompat.getColor(context, R.color.c_555555);
        int nameColor = colors[0];
        colors[1] = ContextCompat.getColor(context, R.color.c_333333);
        int contentColor = colors[1];


        IconDrawableSpan drawableSpan = null, drawableSpan2 = null;
        boolean bUserRole = true;
        boolean bUserRoleReplied = true;
        if (!isNameRole) {
            drawableSpan = createRoleBadge(userInfo.getUserLable(), context, bUserRole);
            if (drawableSpan == null) {
                isNameRole = true;
            }
        }

        if (!isRepliedUserRole) {
            drawableSpan2 = createRoleBadge(userRepliedInfo.getUserLable(), context, bUserRoleReplied);
            if (drawableSpan2 == null) {
                isRepliedUserRole = true;
            }
        }
        int offRole = isNameRole ? 0 : 1;
        int offRoleRepliedUser = isRepliedUserRole ? 0 : 1;

        // One of four format strings is chosen when there is a reply target, one per badge
        // combination; otherwise one of two. The span offsets assume the prefix is len1 + offRole
        // + 2 + len2 + offRoleRepliedUser + 1 characters long. For example, name 3 with a badge
        // and reply name 4 without one puts the content at 3+1+2+4+0+1 = 11.
        String replyInstructions = "";
        if (isNonEmptyReplyUserName) {
            int ext_id;
            if (isNameRole) {
                if (isRepliedUserRole) {
                    ext_id = R.string.comment_reply5;
                } else {
                    ext_id = R.string.comment_reply6;
                }
            } else if (isRepliedUserRole) {
                ext_id = R.string.comment_reply4;
            } else {
                ext_id = R.string.comment_reply3;
            }
            // The names are passed as an explicit varargs array, poster first and reply target
            // second, matching the order the offsets expect.
            replyInstructions = context.getResources().getString(ext_id, new Object[]{userName, s}) + replyContent;
        } else {
            // Without a reply target the expected prefix is len1 + offRole + 1 characters, so a
            // five-letter name with no badge puts the content at index 6.
            int ext_id = isNameRole ? R.string.comment_reply1 : R.string.comment_reply2;

            replyInstructions = context.getResources().getString(ext_id, userName) + replyContent;
        }

        SpannableString finalOutlink = new SpannableString(replyInstructions);
        ClickableSpan clickableSpan;

        // limit to six lines until the pre-draw pass has measured the text
        textView.setMaxLines(6);

        int endPos = 0 + len1;
        if (isNonEmptyReplyUserName) {
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (Throttle.isThrottled(view.getId())) {
                        return;
                    }
                    Router.openPersonalHomeByUser(userInfo);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(nameColor);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            // Tapping the poster's name opens that user's personal home page, subject to the same
            // throttle.
            finalOutlink.setSpan(clickableSpan, 0, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int endPos1 = endPos + offRole;
            if (offRole == 1) {
                finalOutlink.setSpan(drawableSpan, endPos, endPos1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }

            // Same two-character gap as in applyCollapsedText; the two methods must stay in step
            // or the spans land on the wrong characters.
            int endPos2 = endPos1 + 2;

            int endPos3 = endPos2 + len2;
            finalOutlink.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (Throttle.isThrottled(view.getId())) {
                        return;
                    }
                    Router.openPersonalHomeByUser(userRepliedInfo);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(nameColor);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, endPos2, endPos3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            int startPos = endPos3;
            // The reply target's badge occupies the single character right after their name, when
            // one was created.
            int endPos4 = startPos + offRoleRepliedUser;
            if (offRoleRepliedUser == 1) {
                finalOutlink.setSpan(drawableSpan2, startPos, endPos4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (Throttle.isThrottled(view.getId())) {
                        return;
                    }
                    if (onClickListener != null)
                        onClickListener.onClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(contentColor);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            // The content span ends at startPos + contentlen, which is the string's end when the
            // format string matches the assumed prefix length.
            startPos = endPos4 + 1;
            int endPos5 = startPos + contentlen;
            finalOutlink.setSpan(clickableSpan2, startPos, endPos5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (Throttle.isThrottled(view.getId())) {
                        return;
                    }

                    Router.openPersonalHomeByUser(userInfo);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(nameColor);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            finalOutlink.setSpan(clickableSpan, 0, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // startPos marks the end of the optional badge slot, or the end of the name when there
            // is no badge.
            int startPos = endPos + offRole;
            if (offRole == 1) {
                finalOutlink.setSpan(drawableSpan, endPos, startPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (Throttle.isThrottled(view.getId())) {
                        return;
                    }
                    if (onClickListener != null)
                        onClickListener.onClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(contentColor);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            // For example, a three-letter name without a badge gives endPos2 = 4, and the content
            // span runs from 4 to 4 + contentlen.
            int endPos2 = startPos + 1;
            int endPos3 = endPos2 + contentlen;
            finalOutlink.setSpan(clickableSpan2, endPos2, endPos3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView.setText(finalOutlink);
        // This same full spannable is captured by both lambdas: the expand click shows it whole,
        // and the pre-draw pass truncates its plain text.
        final SpannableString spannableString = finalOutlink;

        // Tapping the expand control swaps the collapsed text back for the full one.
        view.setOnClickListener((clickview) -> {
            expandText(view, textView, spannableString, clickview);
        });

        // The collapse logic runs from a pre-draw listener because the line count and layout width
        // are only available once the six-line-capped text has been measured.
        final ViewTreeObserver vto = textView.getViewTreeObserver();
        OnPreDrawRunner onPreDrawRunner = new OnPreDrawRunner(textView,
                () -> collapseOnPreDraw(context, textView, view, comment, spannableString, onClickListener));
        vto.addOnPreDrawListener(onPreDrawRunner);
    }

    /**
     * Always returns true, discarding whether the text needed collapsing.
     */
    private static boolean collapseOnPreDraw(Context context, TextView textView, View view, CommentObject comment,
                                             SpannableString spannableString,
                                             View.OnClickListener onClickListener) {
        applyCollapsedText(context, textView, view, comment, spannableString, onClickListener);
        return true;
    }
}
