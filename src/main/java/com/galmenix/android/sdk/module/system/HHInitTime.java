package com.galmenix.android.sdk.module.system;

import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.io.Serializable;

/**
 * 初始化同步时间
 */

public final class HHInitTime {

    /**
     * No request args are sent.
     */
    static class ServerTimeConfig extends BaseRequestConfig {

        protected ServerTimeConfig() {
            super(null, null);
        }
    }

    /**
     * time is in milliseconds, since it is compared with System.currentTimeMillis.
     */
    static class HHTimeModel implements Serializable {
        public long time;

        private HHTimeModel() {}
    }
}
