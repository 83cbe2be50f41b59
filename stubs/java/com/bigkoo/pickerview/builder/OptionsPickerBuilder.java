package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x): sets up
 * an OptionsPickerView.
 */
public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    // The callers' obfuscated names of four colour setters; they pass one colour to all four.

    public OptionsPickerBuilder i(int color) {
        return setSubmitColor(color);
    }

    public OptionsPickerBuilder c(int color) {
        return setCancelColor(color);
    }

    public OptionsPickerBuilder e(int color) {
        return setDividerColor(color);
    }

    public OptionsPickerBuilder j(int color) {
        return setTextColorCenter(color);
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public OptionsPickerBuilder b(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** The option the wheel starts on; the single-wheel picker uses the first. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
