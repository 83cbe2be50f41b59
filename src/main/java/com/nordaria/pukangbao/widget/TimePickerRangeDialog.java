/*
 * A bottom dialog holding two year-and-month wheel pickers, one for a start date and one for an
 * end date, embedded in the dialog's containers instead of opening as separate popups. The pickers
 * are built in the constructor from a TimePickerRangeBuilder whose missing fields check() fills
 * with PKTimePicker's defaults. Wheel positions reach startDate and endDate only when confirm
 * calls returnData on each picker. After that, the registered ITimePickerRangeListener receives
 * both dates. Cancel dismisses the dialog; confirm leaves it open.
 */
package com.nordaria.pukangbao.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.widget.BaseBottomDialog;
import com.nordaria.pukangbao.databinding.DialogTimepickerRangeBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * 自定义时间选择器范围（Dialog样式）
 *
 */
public class TimePickerRangeDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * Created in a field initializer, which runs after the superclass constructor, so
     * getLayoutInflater already has the dialog's context.
     */
    private final DialogTimepickerRangeBinding binding = DialogTimepickerRangeBinding.inflate(getLayoutInflater());

    private TimePickerView startPickerView;
    private TimePickerView endPickerView;
    private ITimePickerRangeListener listener;
    /**
     * Null until the first confirm; set by the start picker's select callback.
     */
    private Date startDate;
    private Date endDate;

    public TimePickerRangeDialog(@NonNull Context context) {
        this(context, null);
    }

    public TimePickerRangeDialog(@NonNull Context context, TimePickerRangeBuilder builder) {
        super(context);
        setContentView(binding.getRoot());
        // A null builder means the full default range and today's date for both pickers. check()
        // then makes any partly filled builder usable by replacing null fields.
        if (builder == null) builder = TimePickerRangeBuilder.defaultBuilder();
        builder.check();
        initTimePicker(builder);
    }

    private void initTimePicker(TimePickerRangeBuilder builder) {
        // Built from a plain TimePickerBuilder, so unlike the end picker it does not inherit
        // PKTimePicker's submit and cancel colours.
        if (startPickerView == null) {
            TimePickerBuilder builder1 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                }
            });
            builder1.setDate(builder.startShowCurrent);
            builder1.setRangDate(builder.startC1, builder.startC2);
            builder1.setTextColorCenter(mContext.getResources().getColor(R.color.colorPrimaryDark));
            builder1.isDialog(false);
            builder1.setDividerColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            // Uses a custom layout with an empty binding callback, so the picker's own submit and
            // cancel controls are not wired; the dialog's buttons take their place.
            builder1.setLayoutRes(R.layout.pickerview_custom_time, v -> { });
            // Draws the picker inside the dialog's container instead of the window decor, which is
            // why show() is called right away.
            builder1.setDecorView(binding.startPickerContainer);
            builder1.setType(new boolean[]{true, true, false, false, false, false});
            builder1.setOutSideColor(0);
            // Outside taps and the back key cannot close the embedded picker on its own; only the
            // dialog's buttons end it.
            builder1.setOutSideCancelable(false);
            startPickerView = builder1.build();
            startPickerView.setKeyBackCancelable(false);
            startPickerView.show();
        }

        if (endPickerView == null) {
            // Starts from PKTimePicker's builder, then overrides the date, range and columns,
            // keeping its colours and the no-op change listener.
            TimePickerBuilder builder1 = PKTimePicker.createBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                }
            });
            builder1.setLayoutRes(R.layout.pickerview_custom_time, v -> { });
            builder1.setDecorView(binding.endPickerContainer);
            builder1.setDate(builder.endShowCurrent);
            builder1.setRangDate(builder.endC1, builder.endC2);
            // Only year and month columns, matching the start picker.
            builder1.setType(new boolean[]{true, true, false, false, false, false});
            builder1.setOutSideColor(0);
            builder1.setOutSideCancelable(false);
            endPickerView = builder1.build();
            endPickerView.setKeyBackCancelable(false);
            endPickerView.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_timepicker_range;
    }

    @Override
    protected void initView() {
        // The base class's setup runs first, then the cancel and confirm texts are routed to this
        // dialog's onClick.
        super.initView();
        binding.dtrTxtCancel.setOnClickListener(this);
        binding.dtrTxtSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dtrTxtCancel) dismiss();
        else if (i ==  R.id.dtrTxtSure) {
            // returnData pushes each wheel's current value into the select callbacks, which set
            // startDate and endDate. It must run before listener.select, otherwise the listener
            // gets the previous values or null.
            if (startPickerView != null) startPickerView.returnData();
            if (endPickerView != null) endPickerView.returnData();
            // No ordering check is made, so the end date may be earlier than the start date.
            if (listener != null) listener.select(startDate, endDate);
        }
    }

    @Override
    protected void setCustomView() {

    }

    /**
     * Only moves the wheels; startDate and endDate keep their old values until the next confirm.
     */
    public void setShowCurrentDate(Calendar start, Calendar end) {
        if (startPickerView != null) startPickerView.setDate(start);
        if (endPickerView != null) endPickerView.setDate(end);
    }

    /**
     * Returns this so it can be chained onto the constructor call.
     */
    public TimePickerRangeDialog setTimePickerListener(ITimePickerRangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ITimePickerRangeListener {
        void select(Date start, Date end);
    }

    /**
     * Public mutable holder for the initial date and the min and max range of each picker, with
     * chainable setters.
     */
    public static class TimePickerRangeBuilder {
        public Calendar startShowCurrent;
        public Calendar startC1;
        public Calendar startC2;
        public Calendar endShowCurrent;
        public Calendar endC1;
        public Calendar endC2;

        public static TimePickerRangeBuilder defaultBuilder() {
            return new TimePickerRangeBuilder()
                    .setStartPickerRangeDate(PKTimePicker.getDefaultStartDate(), PKTimePicker.getDefaultEndDate())
                    .setEndPickerRangeDate(PKTimePicker.getDefaultStartDate(), PKTimePicker.getDefaultEndDate())
                    .setCurrentStartDate(Calendar.getInstance())
                    .setCurrentEndDate(Calendar.getInstance());
        }

        public void check() {
            // Each null field gets its default on its own, so a caller can set just one range and
            // leave the rest to the defaults.
            if (startC1 == null) startC1 = PKTimePicker.getDefaultStartDate();
            if (startC2 == null) startC2 = PKTimePicker.getDefaultEndDate();
            if (startShowCurrent == null) startShowCurrent = Calendar.getInstance();
            if (endC1 == null) endC1 = PKTimePicker.getDefaultStartDate();
            if (endC2 == null) endC2 = PKTimePicker.getDefaultEndDate();
            if (endShowCurrent == null) endShowCurrent = Calendar.getInstance();
        }


        /**
         * 设置开始选择时间范围
         *
         * @param cStart calender对象 起始日期
         * @param cEnd   calender对象 终止日期
         * @return this
         */
        public TimePickerRangeBuilder setStartPickerRangeDate(Calendar cStart, Calendar cEnd) {
            startC1 = cStart;
            startC2 = cEnd;
            return this;
        }

        /**
         * 设置结束选择时间范围
         *
         * @param cStart calender对象 起始日期
         * @param cEnd   calender对象 终止日期
         * @return this
         */
        public TimePickerRangeBuilder setEndPickerRangeDate(Calendar cStart, Calendar cEnd) {
            endC1 = cStart;
            endC2 = cEnd;
            return this;
        }

        /**
         * 设置开始选择当前选择日期
         *
         * @param currentDate calender对象 当前需要选择的默认日期
         * @return this
         */
        public TimePickerRangeBuilder setCurrentStartDate(Calendar currentDate) {
            startShowCurrent = currentDate;
            return this;
        }

        /**
         * 设置结束选择当前选择日期
         *
         * @param currentDate calender对象 当前需要选择的默认日期
         * @return this
         */
        public TimePickerRangeBuilder setCurrentEndDate(Calendar currentDate) {
            endShowCurrent = currentDate;
            return this;
        }
    }
}
