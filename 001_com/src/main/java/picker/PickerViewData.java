/*
 * Lets any item type supply its own label to a wheel picker.
 */
package picker;

/** An item a wheel picker can list: the text it shows for the item. */
public interface PickerViewData {
    String getPickerViewText();
}
