/**
 * Stand-in for Android-PickerView's IPickerViewData (not served): an option item that supplies
 * its own wheel text. Other items are shown with String.valueOf.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
