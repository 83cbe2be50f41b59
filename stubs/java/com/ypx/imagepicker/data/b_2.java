// Stand-in for the unserved YImagePicker library: the reload callback handed to
// IPickerPresenter.interceptItemClick (obfuscated name kept as the callers use it). The system
// picker has no item grid, so nothing is handed over.
package com.ypx.imagepicker.data;

public interface b_2 {
}
