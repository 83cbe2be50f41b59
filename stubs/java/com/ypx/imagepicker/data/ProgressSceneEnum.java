// Stand-in for the unserved YImagePicker library: what a progress dialog is shown for.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    crop
}
