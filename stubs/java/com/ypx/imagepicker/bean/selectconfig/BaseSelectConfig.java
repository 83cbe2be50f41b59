// Stand-in for the unserved YImagePicker library: the settings of one pick, as the builder collected them.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

public class BaseSelectConfig {
    /** Mode 1 picks one item; any other mode picks up to maxCount. */
    public int selectMode = 1;
    public int maxCount = 1;
    public boolean original;
    public boolean showCamera;
    public boolean crop;
    public MimeType[] mimeTypes = new MimeType[0];
}
