/*
 * Pairs one ImageObject with the LiveCont it belongs to, so a row can show the picture and still
 * reach its post; both are fixed at construction.
 */
package item;

import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.bean.LiveCont;

/** An image of a live post, with the post it belongs to. */
public class ImageItem {
    private final ImageObject image;
    private final LiveCont cont;

    public ImageItem(ImageObject image, LiveCont cont) {
        this.image = image;
        this.cont = cont;
    }

    public ImageObject getImage() {
        return image;
    }

    public LiveCont getCont() {
        return cont;
    }
}
