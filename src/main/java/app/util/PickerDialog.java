package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import c.c.a.d.g_2;
import c.c.a.f.h_2;

import java.util.Calendar;
import java.util.List;

/**
 * Builds option and date pickers and forwards each choice to the listener registered for that
 * picker kind.
 */
public class PickerDialog {

    public boolean selectionMade;
    public h_2 optionsPicker;
    public c.c.a.f.j_2 timePicker;
    public OnSingleSelectListener singleListener;
    public OnLinkedSelectListener linkedListener;
    public OnObjectSelectListener objectListener;
    public Context context;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public void setObjectSelectListener(OnObjectSelectListener objectListener) {
        this.objectListener = objectListener;
    }

    public void setSingleSelectListener(OnSingleSelectListener listener) {
        this.singleListener = listener;
    }

    public void setLinkedSelectListener(OnLinkedSelectListener linkedSelectListener) {
        this.linkedListener = linkedSelectListener;
    }

    public void showSimplePicker(String title, final List<String> options) {
        //条件选择器
        optionsPicker = new c.c.a.b.a_2(context, (options1, option2, options3, v) -> {
            if (singleListener != null) {
                // options1 is an index into the list given to this call, so the listener receives
                // both the index and its string.
                singleListener.onSelect(options1, options.get(options1));
            }
        })
                .c(title)//标题
                .e(Color.BLACK)
                .k(Color.BLACK)
                .j(Color.parseColor("#1A8AFA"))
                .c(Color.parseColor("#1A8AFA"))
                .d(20)
                .h(0)
                .a();
        optionsPicker.a(options);
    }

    public <T> void showGenericPicker(String title, final List<T> list) {
        //条件选择器
        optionsPicker = new c.c.a.b.a_2(context, (options1, option2, options3, v) -> {
            if (objectListener != null) {
                // The item is passed through as Object, so the listener has to cast it back to the
                // list's element type.
                objectListener.onSelect(options1, list.get(options1));
            }
        })
                .c(title)//标题
                .e(Color.BLACK)
                .k(Color.BLACK)
                .j(Color.parseColor("#1A8AFA"))
                .c(Color.parseColor("#1A8AFA"))
                .d(20)
                .h(0)
                .a();
        optionsPicker.a(list);
        // This is set as soon as the generic picker is built, before anything is chosen. No other
        // show method changes it.
        selectionMade = true;
    }

    public void showLinkedPicker(String title, final List<String> options, final List<List<String>> options2) {
        //条件选择器
        optionsPicker = new c.c.a.b.a_2(context, (options1, option2, options3, v) -> {
            if (linkedListener != null) {
                // The second index selects within the sub-list of the first choice, so options2
                // needs one sub-list for each entry of options, in the same order.
                linkedListener.onSelect(options1, options.get(options1), option2, options2.get(options1).get(option2));
            }
        })
                .c(title)//标题
                .e(Color.BLACK)
                .k(Color.BLACK)
                .j(Color.parseColor("#1A8AFA"))
                .c(Color.parseColor("#1A8AFA"))
                .d(20)
                .h(0)
                .a();
        optionsPicker.b(options, options2, null);
    }

    public void showPairedPicker(String title, final List<String> options, final List<String> options1) {
        //条件选择器
        optionsPicker = new c.c.a.b.a_2(context, (option1, option2, options3, v) -> {
            if (linkedListener != null) {
                // The two lists are independent here: option2 indexes options1 whatever the first
                // choice was.
                linkedListener.onSelect(option1, options.get(option1), option2, options1.get(option2));
            }
        })
                .c(title)//标题
                .e(Color.BLACK)
                .k(Color.BLACK)
                .j(Color.parseColor("#1A8AFA"))
                .c(Color.parseColor("#1A8AFA"))
                .d(20)
                .h(0)
                .a();
        optionsPicker.a(options, options1, null);
    }

    public boolean isSelectionMade() {
        return selectionMade;
    }

    public void setSelectionMade(boolean selectionMade) {
        this.selectionMade = selectionMade;
    }

    /**
     * The context must be an Activity, because its content view is passed to the picker.
     */
    public void showDatePicker(String title, g_2 listener) {
        //时间选择器

        timePicker = new c.c.a.b.b_2(context, listener)
                .a(new boolean[]{true, true, true, false, false, false})
                .a("取消")
                .b("确认")
                .d(18)
                .o(20)
                .d(20)
                .c(title)
                .f(true)
                .c(false)
                .n(Color.BLACK)
                .j(Color.parseColor("#2A7FF6"))
                .c(Color.parseColor("#2A7FF6"))
                .a("年", "月", "日", "时", "分", "秒")
                .b(false)
                .d(false)
                .a((ViewGroup) ((Activity) context)
                        .getWindow().getDecorView().findViewById(android.R.id.content))
                .a();
    }

    /**
     * optionsPicker stays null until one of the option show methods has run.
     */
    public void dismissOptionsPicker() {
        optionsPicker.l();
    }

    /**
     * timePicker stays null until one of the date show methods has run.
     */
    public void dismissTimePicker() {
        timePicker.l();
    }

    /**
     * selectType is unboxed for the first three column flags, so passing null throws
     * NullPointerException.
     */
    public void showDatePickerWithType(String title, Boolean selectType, g_2 listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December. The range runs from now to 31
        // December 2099, starting at now.
        endDate.set(2099, 11, 31);
        //时间选择器
        timePicker = new c.c.a.b.b_2(context, listener)
                .a(new boolean[]{selectType, selectType, selectType, true, true, false})
                .a("取消")
                .b("确认")
                .d(18)
                .o(20)
                .d(20)
                .c(title)
                .f(true)
                .c(false)
                .n(Color.BLACK)
                .j(Color.parseColor("#1A8AFA"))
                .c(Color.parseColor("#1A8AFA"))
                .a(selectedDate)
                .a(startDate, endDate)
                .a("年", "月", "日", "时", "分", "秒")
                .b(false)
                .d(false)
                .a();
    }

    public void showDatePickerWithRange(String title, g_2 listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January. The range runs from 1 January 1900 to the current moment, which is
        // also the initial selection.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        timePicker = new c.c.a.b.b_2(context, listener)
                .a(new boolean[]{true, true, true, false, false, false})
                .a("取消")
                .b("确认")
                .d(18)
                .o(20)
                .d(20)
                .c(title)
                .f(true)
                .c(false)
                .n(Color.BLACK)
                .j(Color.parseColor("#1A8AFA"))
                .c(Color.parseColor("#1A8AFA"))
                .a(selectedDate)
                .a(startDate, endDate)
                .a("年", "月", "日", "时", "分", "秒")
                .b(false)
                .d(false)
                .a();
    }

    public interface OnSingleSelectListener {
        /**
         * option is the index of the chosen entry, and item is the string at that index.
         */
        void onSelect(int option, String item);
    }


    public interface OnLinkedSelectListener {
        void onSelect(int option, String item, int option2, String item2);
    }


    public interface OnObjectSelectListener {
        void onSelect(int option, Object item);
    }
}
