/*
 * The scale modes that GlideImageLoader maps to centerCrop or fitCenter.
 */
package com.nordaria.pukangbao.glide;

public enum  ScaleMode {
    CENTER_CROP, FIT_CENTER
}
