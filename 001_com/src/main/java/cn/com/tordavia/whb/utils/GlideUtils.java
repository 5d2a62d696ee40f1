/*
 * Loads an image URL into an ImageView with Glide as a centre-cropped bitmap, tied to the
 * application context rather than to an activity. Avatars show a logo placeholder and have no
 * error image; other images use the default image as both placeholder and error image.
 */
package cn.com.tordavia.whb.utils;

import android.widget.ImageView;

import cn.com.tordavia.android.AppContext;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanix.ebook.R;

public class GlideUtils {
    public static void loadAvatar(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.logo3);
        Glide.with(AppContext.getInstance()).asBitmap().load(url).apply(options).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_img).error(R.drawable.default_img);
        Glide.with(AppContext.getInstance()).asBitmap().load(url).apply(options).into(imageView);
    }
}
