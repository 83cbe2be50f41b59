// Stand-in for the unserved zxing-lite 1.x library (com.king.zxing): when the scanner turns the torch on.
package com.king.zxing.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
