// Stand-in for the unserved YImagePicker library: a replaceable part of the picker screens. The
// system picker draws its own screens, so this is a plain container.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public class PickerItemView extends FrameLayout {
    public PickerItemView(Context context) {
        super(context);
    }
}
