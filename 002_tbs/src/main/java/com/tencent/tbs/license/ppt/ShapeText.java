/*
 * Holds a bullet's text, picture and style, and can take a missing text or picture from another
 * bullet linked with merge(). merge() must come before prepare(), which does the copying.
 */
package com.tencent.tbs.license.ppt;

import android.text.TextPaint;

/** A paragraph's bullet: its text or picture, style and the paint it was measured with. */
public class ShapeText {
    public String text;
    public TextStyle style = new TextStyle();
    public TextPaint paint;
    public boolean visibleOnEmpty;
    BulletImage image;
    /** The master slide's style the paragraph inherits indents from, or null. */
    ShapeStyle master;
    private ShapeText inherited;

    public BulletImage getImage() {
        return image;
    }

    public ShapeStyle getMaster() {
        return master;
    }

    public boolean isVisibleOnEmpty() {
        return visibleOnEmpty;
    }

    /** Takes the given bullet as the one this inherits from; prepare() fills from it. */
    public void merge(ShapeText parent) {
        inherited = parent;
    }

    /** Adds the given bullet's text after this one's. */
    public void append(ShapeText other) {
        // A null other.text leaves this text as it is; a null text here becomes the other's text.
        if (other.text != null)
            text = text == null ? other.text : text + other.text;
    }

    /** Fills the text and picture this bullet lacks from the bullet it inherits from. */
    public void prepare() {
        if (inherited != null) {
            // Only null fields are filled; paint, style and master are not inherited.
            if (text == null)
                text = inherited.text;
            if (image == null)
                image = inherited.image;
        }
    }
}
