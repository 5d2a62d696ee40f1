/*
 * Lets a cell report through one query whether it is currently checked.
 */
package com.quavanix.ebook.ui.publish.cell;

public interface CellCheckable {

    boolean isChecked();

}
