/*
 * Builds a one-level options picker from the bigkoo pickerview library over a given list, tinted
 * with colorPrimaryDark, and reports picks to a PickerListener. Both a confirmed choice (isChange
 * false) and each scroll change (isChange true) reach the same callback with the original list and
 * the first-column index; second and third indexes are only logged. The returned view is not shown
 * here, so the caller must show it.
 */
package com.nordaria.pukangbao.base.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nordaria.pukangbao.base.R;
import com.nordaria.utils.PKLogUtil;

import java.util.List;

public class PKOptionsPicker {

    /**
     * position indexes items; items is always the list passed to create.
     */
    public interface PickerListener<T> {
        void onSelectedListener(boolean isChange, List<T> items, int position);
    }

    public static <T> OptionsPickerView<T> create(Context context, final List<T> optionsItems, final PickerListener<T> listener) {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                PKLogUtil.d("onOptionsSelect", "options1=" + options1
                        + ", options2=" + option2 + ", options3=" + options3);
                // A null listener still leaves a working picker; picks are then only logged.
                if (listener != null) {
                    listener.onSelectedListener(false, optionsItems, options1);
                }
            }
        });
        optionsPickerBuilder.setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark));
        optionsPickerBuilder.setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark));
        optionsPickerBuilder.setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark));
        optionsPickerBuilder.setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark));
        optionsPickerBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                PKLogUtil.d("onOptionsSelectChanged", "options1=" + options1
                        + ", options2=" + options2 + ", options3=" + options3);
                if (listener != null) {
                    listener.onSelectedListener(true, optionsItems, options1);
                }
            }
        });
        OptionsPickerView<T> mPickerView = optionsPickerBuilder.build();
        // Only one level is set, so only options1 selects from optionsItems.
        mPickerView.setPicker(optionsItems);
        return mPickerView;
    }
}
