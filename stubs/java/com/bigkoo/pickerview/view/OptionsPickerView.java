/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served): up to three option wheels,
 * either linked (each wheel lists the children of the item chosen to its left) or independent
 * (setNPicker).
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private boolean linked;
    private List<T> items1;
    private List<?> items2;
    private List<?> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        // In linked mode, a change on the first wheel resets the second and third wheels to their
        // first items, and a change on the second resets the third. Android-PickerView by default
        // keeps each dependent wheel at its current position, limited to the new list's length.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillColumn2(0, 0);
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillColumn3(0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fillLinked(options.option1, options.option2, options.option3);
    }

    /** Three wheels that do not depend on each other. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        fillWheel(wheel1, texts(options1Items), options.option1);
        fillWheel(wheel2, texts(options2Items), options.option2);
        fillWheel(wheel3, texts(options3Items), options.option3);
    }

    private void fillLinked(int option1, int option2, int option3) {
        fillWheel(wheel1, texts(items1), option1);
        fillColumn2(option2, option3);
    }

    /** Lists the children of the first wheel's item. */
    private void fillColumn2(int option2, int option3) {
        fillWheel(wheel2, texts(child(items2, wheel1.getValue())), option2);
        fillColumn3(option3);
    }

    /** Lists the children of the second wheel's item. */
    private void fillColumn3(int option3) {
        fillWheel(wheel3, texts(child(child(items3, wheel1.getValue()), wheel2.getValue())), option3);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(index(wheel1), index(wheel2), index(wheel3), v);
        }
    }

    private static int index(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private static List<?> child(List<?> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return (List<?>) list.get(position);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
