/*
 * Rebuilds the selection from the wheels after each turn, clamps it to the range and re-sets the
 * wheels; the month, day and hour wheels always span their full range here, unlike the library,
 * which narrows them at the range's ends.
 */
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x):
 * wheels for the year, month, day, hours, minutes and seconds the type asks for, kept within the
 * range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        ViewGroup group = initViews("timepicker");
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                wheels[i] = addWheel(group);
                String label = options.labels[i];
                wheels[i].setFormatter(value -> value + label);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        // A null date throws here, unlike the library, which falls back to the current time.
        selected = (Calendar) date.clone();
        refresh();
    }

    private void onWheelChanged() {
        int day = wheels[2] != null ? wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                selected.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    /** Keeps the selection within the range and sets the wheels to it. */
    private void refresh() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && selected.before(start)) {
            selected = (Calendar) start.clone();
        }
        if (end != null && selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setMinValue(min[i]);
                wheels[i].setMaxValue(max[i]);
                wheels[i].setValue(selected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView != null ? clickView : contentView);
        }
    }
}
