/*
 * A run whose shown text can be swapped, as a field's value changes, while the text it was built
 * with stays readable.
 */
package com.tencent.tbs.license.ppt;

/** A run's text and style; a field run's text changes as it is laid out, its source text stays. */
public class MutableTextRun {
    public TextStyle style = new TextStyle();
    public FieldType fieldType = FieldType.NONE;
    /**
     * Set once in the constructor and never changed, unlike text.
     */
    private final String sourceText;
    private String text;
    /** A node (a picture or shape) that sits in the text in place of characters, or null. */
    TextNode inlineNode;

    /**
     * Both start equal; only setText makes them differ.
     */
    public MutableTextRun(String text) {
        this.sourceText = text;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSourceText() {
        return sourceText;
    }

    public TextNode getInlineNode() {
        return inlineNode;
    }
}
