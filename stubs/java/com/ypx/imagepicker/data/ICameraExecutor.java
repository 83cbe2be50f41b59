// Stand-in for the unserved YImagePicker library: the camera callback handed to
// IPickerPresenter.interceptCameraClick. The system
// picker takes the photo itself, so nothing is handed over.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
