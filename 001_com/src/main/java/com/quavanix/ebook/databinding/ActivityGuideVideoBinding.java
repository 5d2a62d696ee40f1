/*
 * Wraps the view tree of R.layout.l, a LinearLayout root, with one typed field for its
 * PaperVideoViewGuide child; both inflate overloads end in bind, which throws if that child is
 * absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewGuide;

public final class ActivityGuideVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PaperVideoViewGuide agvVideo;

    private ActivityGuideVideoBinding(@NonNull LinearLayout rootView,
                                      @NonNull PaperVideoViewGuide agvVideo) {
        this.rootView = rootView;
        this.agvVideo = agvVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; addView attaches only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideVideoBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means R.id.E was not found.
        missingId:
        {
            id = R.id.E;
            PaperVideoViewGuide agvVideo = ViewBindings.findChildViewById(rootView, id);
            if (agvVideo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new ActivityGuideVideoBinding((LinearLayout) rootView, agvVideo);
        }
        // Builds the message from R.id.E's resource name, the only ID this method looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
