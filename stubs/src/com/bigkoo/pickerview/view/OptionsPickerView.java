/* Stand-in for Android-PickerView (not served by Maven Central): OptionsPickerView. Shows the
 * (one level of) options as a list in a dialog; choosing item i calls the listener with (i, 0, 0, row view). */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a row closes the dialog and reports the choice at once, whereas the library's wheel
 * picker reports a selection only when its confirm button is pressed.
 */
public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int titleColor, titleSize, textColor, textSize;
    private final List<String> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor, int titleSize, int textColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    /** An item shows getPickerViewText() if it has one, else toString(). */
    public void setPicker(List<?> options) {
        items.clear();
        for (Object option : options) {
            items.add(option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option));
        }
    }

    public void show() {
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(24, 24, 24, 24);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(textColor);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return row;
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(context).setCustomTitle(titleView).setView(list).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onOptionsSelect(position, 0, 0, view);
        });
        dialog.show();
    }
}
