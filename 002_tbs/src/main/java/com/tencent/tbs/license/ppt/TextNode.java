/*
 * Base of the nodes a slide's text is laid out from. Subclasses draw themselves and build layout
 * items from the item before them. This class keeps the placement state they share: hidden,
 * floating, owner, start run and layout data. It hands placement to a PageCursor, which records
 * the nodes it has placed.
 */
package com.tencent.tbs.license.ppt;

/** A node of a slide's text: a paragraph, or a picture or shape that sits in a paragraph's runs. */
public abstract class TextNode {
    public boolean hidden;
    /** The x where an inline node was placed in its line. */
    public float anchorX;
    protected boolean floating;
    protected Object layoutData;
    protected TextNode owner;
    protected int startRun;

    /** A node without lines of its own has no text for a range. */
    public String getText(int rectIndex) {
        // Any index gives the empty string, never null.
        return "";
    }

    public abstract void draw(TextCanvas canvas);

    public abstract LayoutResult createItem(LayoutItem prev);

    /** The node this one belongs to (the shape's top node), or itself. */
    public TextNode getOwner() {
        // Never null: a node with no owner answers itself, so callers can reach the top node
        // without a null check.
        return owner != null ? owner : this;
    }

    /** The index of the shape text's first run that this node starts at. */
    public void setStartRun(int startRun) {
        this.startRun = startRun;
    }

    public boolean isFloating() {
        return floating;
    }

    public Object getLayoutData() {
        return layoutData;
    }

    public boolean isPlacedOn(PageCursor cursor) {
        return cursor.hasPlaced(this);
    }

    /** Places the node at the cursor; the mode (1 on a page, 2 in a container) does not change where. */
    public void layoutAt(PageCursor cursor, int mode, int lineKey) {
        cursor.placeNode(null, this, lineKey);
    }
}
