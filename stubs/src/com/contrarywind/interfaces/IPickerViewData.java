/* Stand-in for Android-PickerView's wheel item (not served by Maven Central): an item's text in a picker. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
