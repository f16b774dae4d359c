/*
 * Wraps the pickerview library's option and date pickers behind one object per context. Each build
 * method replaces optionsPicker or timePicker with a freshly built picker and loads its data. The
 * option callbacks read the listener fields when the user confirms, so a listener may be set
 * before or after building. The dismiss methods act on the last built picker and need one to
 * exist. selectionMade changes only through showGenericPicker and setSelectionMade.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.List;

public class PickerDialog {

    public boolean selectionMade;
    public OptionsPickerView optionsPicker;
    public TimePickerView timePicker;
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
        optionsPicker = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Forwards the chosen row index and the string at that index. Nothing is reported when
            // singleListener is null.
            if (singleListener != null) {
                singleListener.onSelect(options1, options.get(options1));
            }
        })
                .setTitleText(title)//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setContentTextSize(20)
                .setSelectOptions(0)
                .build();
        // Loads a single column, with the first row preselected by setSelectOptions(0).
        optionsPicker.setPicker(options);
    }

    public <T> void showGenericPicker(String title, final List<T> list) {
        //条件选择器
        optionsPicker = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            if (objectListener != null) {
                // The item is passed as Object, so the listener must cast it back to the list's
                // element type.
                objectListener.onSelect(options1, list.get(options1));
            }
        })
                .setTitleText(title)//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setContentTextSize(20)
                .setSelectOptions(0)
                .build();
        optionsPicker.setPicker(list);
        // Marks a selection as made as soon as the picker is built, before the user confirms
        // anything.
        selectionMade = true;
    }

    public void showLinkedPicker(String title, final List<String> options, final List<List<String>> options2) {
        //条件选择器
        optionsPicker = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            if (linkedListener != null) {
                // The second column is linked: its list comes from options2 at the first column's
                // index, so options2 needs one inner list per entry of options.
                linkedListener.onSelect(options1, options.get(options1), option2, options2.get(options1).get(option2));
            }
        })
                .setTitleText(title)//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setContentTextSize(20)
                .setSelectOptions(0)
                .build();
        // The null third level keeps the picker to two linked columns.
        optionsPicker.setPicker(options, options2, null);
    }

    public void showPairedPicker(String title, final List<String> options, final List<String> options1) {
        //条件选择器
        optionsPicker = new OptionsPickerBuilder(context, (option1, option2, options3, v) -> {
            if (linkedListener != null) {
                // Here the second value comes from a flat list, independent of the first choice.
                linkedListener.onSelect(option1, options.get(option1), option2, options1.get(option2));
            }
        })
                .setTitleText(title)//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setContentTextSize(20)
                .setSelectOptions(0)
                .build();
        // setNPicker loads columns that do not depend on each other, unlike setPicker in
        // showLinkedPicker.
        optionsPicker.setNPicker(options, options1, null);
    }

    public boolean isSelectionMade() {
        return selectionMade;
    }

    public void setSelectionMade(boolean selectionMade) {
        this.selectionMade = selectionMade;
    }

    /**
     * Shows only the year, month and day columns; setType's flags are ordered year, month, day,
     * hour, minute, second. The picker is attached to the activity's content view, so context must
     * be an Activity or the cast throws ClassCastException.
     */
    public void showDatePicker(String title, OnTimeSelectListener listener) {
        //时间选择器

        timePicker = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText(title)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#2A7FF6"))
                .setCancelColor(Color.parseColor("#2A7FF6"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView((ViewGroup) ((Activity) context)
                        .getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    public void dismissOptionsPicker() {
        // Needs a picker built by one of the option methods first, since optionsPicker is null
        // before that.
        optionsPicker.dismiss();
    }

    public void dismissTimePicker() {
        // Needs a picker built by one of the date methods first, since timePicker is null before
        // that.
        timePicker.dismiss();
    }

    /**
     * selectType switches the year, month and day columns together, while hours and minutes are
     * always shown. A null selectType fails with NullPointerException when unboxed.
     */
    public void showDatePickerWithType(String title, Boolean selectType, OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts at the current moment, so earlier times cannot be picked, and ends in
        // the last month of a fixed year. Calendar months are zero-based, so 11 is December.
        endDate.set(2099, 11, 31);
        //时间选择器
        timePicker = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{selectType, selectType, selectType, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText(title)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    public void showDatePickerWithRange(String title, OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range runs from the first day of the first month (index 0) of a fixed early year up
        // to now, so future dates cannot be picked. Both ends keep the current time of day, since
        // set replaces only the date fields.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        timePicker = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setContentTextSize(20)
                .setTitleText(title)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#1A8AFA"))
                .setCancelColor(Color.parseColor("#1A8AFA"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * Receives the row index and its string.
     */
    public interface OnSingleSelectListener {
        void onSelect(int option, String item);
    }


    /**
     * Receives both column indices and their strings.
     */
    public interface OnLinkedSelectListener {
        void onSelect(int option, String item, int option2, String item2);
    }


    /**
     * Receives the row index and the list element.
     */
    public interface OnObjectSelectListener {
        void onSelect(int option, Object item);
    }
}
