/*
 * Binds one Source to the settings-style requests, so install() and notification() each build a
 * new request object aimed at the same caller.
 */
package com.nordaria.permission;

import com.nordaria.permission.install.InstallRequest;
import com.nordaria.permission.notify.NotificationRequest;
import com.nordaria.permission.source.Source;

public class Options {
    private final Source mSource;

    public Options(Source source) {
        mSource = source;
    }

    public InstallRequest install() {
        return new InstallRequest(mSource);
    }

    public NotificationRequest notification(){
        return new NotificationRequest(mSource);
    }
}
