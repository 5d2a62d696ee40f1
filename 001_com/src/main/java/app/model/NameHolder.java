/*
 * Mutable holder for one name string, initially empty rather than null.
 */
package app.model;

public final class NameHolder {
    private String name = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
