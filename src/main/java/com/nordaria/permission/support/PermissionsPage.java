/*
 * Contract for supplying a settings Intent. PageType lists two page kinds as source-only int
 * constants, and PACK_TAG holds a shared string key.
 */
package com.nordaria.permission.support;

import android.content.Intent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PermissionsPage {

    @Retention(RetentionPolicy.SOURCE)
    @interface PageType{
        int ANDROID_SETTING_PAGE=0; int MANAGER_PAGE=1;
    }

    String PACK_TAG ="package";

    Intent settingIntent();
}
