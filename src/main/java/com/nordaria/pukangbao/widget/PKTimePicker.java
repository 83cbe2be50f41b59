/*
 * Supplies the shared configuration for pickerview date pickers: the initial date is now, the
 * range runs from about 100 years back to 100 years ahead, and the text, buttons and divider use
 * the primary-dark colour. It shows only year, month and day. createBuilder returns the builder so
 * callers such as the range dialog can override parts before building, while create builds it
 * directly.
 */
package com.nordaria.pukangbao.widget;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nordaria.hhm.R;

import java.util.Calendar;
import java.util.Date;

public class PKTimePicker {

    public static TimePickerView create(Context context, OnTimeSelectListener listener) {
        return createBuilder(context, listener).build();
    }

    public static TimePickerBuilder createBuilder(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.setDate(Calendar.getInstance());
        builder.setRangDate(getDefaultStartDate(), getDefaultEndDate());
        builder.setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark));
        builder.setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark));
        builder.setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark));
        // 默认年月日
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.isDialog(false);
        builder.setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark));
        // A no-op change listener; the selection reaches the caller only through the
        // OnTimeSelectListener.
        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        return builder;
    }

    /**
     * Steps back 100 years from now, then moves to 1 January of that year and keeps the current
     * time of day. For a current year Y the result is 1 January of Y-100.
     */
    public static Calendar getDefaultStartDate() {
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.YEAR, -100);
        c1.set(Calendar.MONTH, Calendar.JANUARY);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        return c1;
    }

    /**
     * Exactly 100 years ahead of now, same day and time, with no snapping to a year boundary.
     */
    public static Calendar getDefaultEndDate() {
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.YEAR, 100);
        return c2;
    }
}
