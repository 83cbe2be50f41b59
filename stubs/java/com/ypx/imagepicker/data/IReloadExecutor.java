// Stand-in for the unserved YImagePicker library: the reload callback handed to
// IPickerPresenter.interceptItemClick. The system
// picker has no item grid, so nothing is handed over.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
