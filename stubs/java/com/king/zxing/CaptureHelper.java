// Stand-in for the unserved zxing-lite 1.x library (com.king.zxing): the scan settings of a capture screen,
// set by chained calls. There is no camera here (see CaptureActivity), so no frame is ever decoded with them.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.king.zxing.camera.FrontLightMode;

import java.util.Collection;

/**
 * Each setter stores its argument and returns this helper, so calls chain; the torch mode starts
 * OFF and the other settings start false, null or zero.
 */
public class CaptureHelper {
    private boolean playBeep;
    private boolean vibrate;
    private boolean supportVerticalCode;
    private Collection<BarcodeFormat> decodeFormats;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    private float tooDarkLux;
    private float brightEnoughLux;
    private boolean continuousScan;
    private boolean supportLuminanceInvert;

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    public CaptureHelper tooDarkLux(float tooDarkLux) {
        this.tooDarkLux = tooDarkLux;
        return this;
    }

    public CaptureHelper brightEnoughLux(float brightEnoughLux) {
        this.brightEnoughLux = brightEnoughLux;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }
}
