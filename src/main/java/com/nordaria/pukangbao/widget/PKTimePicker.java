package com.nordaria.pukangbao.widget;

import android.content.Context;

import b.a.a.h.f;
import b.a.a.h.g;

import com.bigkoo.pickerview.view.b_2;
import com.nordaria.hhm.R;

import java.util.Calendar;
import java.util.Date;

public class PKTimePicker {

    public static b_2 create(Context context, g listener) {
        return createBuilder(context, listener).a();
    }

    /**
     * Returned unbuilt so callers can change settings before building; TimePickerRangeDialog adds
     * further settings on top.
     */
    public static b.a.a.f.b_2 createBuilder(Context context, g listener) {
        b.a.a.f.b_2 builder = new b.a.a.f.b_2(context, listener);
        builder.d(Calendar.getInstance());
        builder.j(getDefaultStartDate(), getDefaultEndDate());
        builder.l(context.getResources().getColor(R.color.colorPrimaryDark));
        builder.k(context.getResources().getColor(R.color.colorPrimaryDark));
        builder.c(context.getResources().getColor(R.color.colorPrimaryDark));
        // 默认年月日
        builder.n(new boolean[]{true, true, true, false, false, false});
        builder.b(false);
        builder.f(context.getResources().getColor(R.color.colorPrimaryDark));
        builder.m(new f() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        return builder;
    }

    /**
     * Start of the default range: 1 January, 100 years back, with the current time of day kept. In
     * year Y the range starts on 1 January of Y-100.
     */
    public static Calendar getDefaultStartDate() {
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.YEAR, -100);
        c1.set(Calendar.MONTH, Calendar.JANUARY);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        return c1;
    }

    /**
     * The current moment, 100 years ahead.
     */
    public static Calendar getDefaultEndDate() {
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.YEAR, 100);
        return c2;
    }
}
