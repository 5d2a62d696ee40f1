/*
 * A CircleImageView under its own name that adds only the code and XML constructors, so its
 * picture is clipped to the inherited circle.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round picture at the head of a topic.
 */
public class AvatarImageView extends CircleImageView {
    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
