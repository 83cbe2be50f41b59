// Stand-in for the unserved YImagePicker library: the picker grid's adapter, named in
// IPickerPresenter.interceptItemClick. The system picker has no grid of its own.
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
