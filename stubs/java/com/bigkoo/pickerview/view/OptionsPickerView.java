/*
 * Keeps the chosen indexes in option1 to option3 and refills each later wheel whenever an earlier
 * wheel turns or setPicker runs, so the second and third wheels always list the children of the
 * current selection.
 */
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x): one
 * to three linked wheels of items, shown by their picker text (IPickerViewData) or else their toString.
 * The second wheel lists options2Items[first], the third options3Items[first][second]; turning a
 * wheel refills the ones after it.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final ViewGroup wheels;
    private final NumberPicker wheel;
    private NumberPicker wheel2;
    private NumberPicker wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        option1 = options.option1;
        option2 = options.option2;
        option3 = options.option3;
        wheels = initViews("optionspicker");
        wheel = addWheel(wheels);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillSecond(0, 0);
            changed();
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Wheels are only ever added here, never removed, so a later setPicker call without
        // options2Items or options3Items leaves that wheel showing one blank entry, unlike the
        // library, which hides the wheel.
        if (options2Items != null && wheel2 == null) {
            wheel2 = addWheel(wheels);
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                fillThird(0);
                changed();
            });
        }
        if (options3Items != null && wheel3 == null) {
            wheel3 = addWheel(wheels);
            wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
        }
        fill(wheel, options1Items, option1);
        fillSecond(option2, option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /** The items selected when shown; applied at once when the wheels already hold items. */
    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (wheel.getMaxValue() >= option1) {
            wheel.setValue(option1);
            fillSecond(option2, option3);
        }
    }

    private void fillSecond(int select2, int select3) {
        if (wheel2 != null) {
            fill(wheel2, itemAt(options2Items, wheel.getValue()), select2);
            fillThird(select3);
        }
    }

    private void fillThird(int select3) {
        if (wheel3 != null) {
            fill(wheel3, itemAt(itemAt(options3Items, wheel.getValue()), wheel2.getValue()), select3);
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker picker, List<?> items, int select) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(select >= 0 && select < names.length ? select : 0);
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheel.getValue(), value(wheel2), value(wheel3));
        }
    }

    private static int value(NumberPicker picker) {
        return picker == null ? 0 : picker.getValue();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), value(wheel2), value(wheel3), clickView != null ? clickView : contentView);
        }
    }
}
