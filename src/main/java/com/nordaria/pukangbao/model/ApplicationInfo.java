/*
 * Plain holder for one map app's icon, label and package name, filled through its setters. It
 * shares its simple name with android.content.pm.ApplicationInfo, so code importing both must
 * qualify one.
 */
package com.nordaria.pukangbao.model;

import android.graphics.drawable.Drawable;

/**
 * An installed map app offered in the navigation chooser.
 */
public class ApplicationInfo {

    /**
     * Any field left unset stays null.
     */
    private Drawable icon;
    private CharSequence label;
    private String packageName;

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
