/*
 * Holds the ImageView a loaded picture is shown in, in a final field the constructor sets once.
 */
package app.image;

import android.widget.ImageView;

/** Where ImageLoader.loadIntoView puts the picture. */
public class ImageLoadConfig {
    private final ImageView target;

    public ImageLoadConfig(ImageView target) {
        this.target = target;
    }

    public ImageView getTarget() {
        return target;
    }
}
