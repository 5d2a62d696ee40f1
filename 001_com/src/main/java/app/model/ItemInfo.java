/*
 * Mutable holder for label, code and note strings. Each starts empty, and the setters store the
 * given value unchanged, null included.
 */
package app.model;

public final class ItemInfo {
    private String label = "";
    private String code = "";
    private String note = "";

    public final String getLabel() {
        return this.label;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setNote(String str) {
        this.note = str;
    }
}
