package com.nordaria.pkweb.resultback;

import android.content.Intent;
import android.os.Bundle;

/**
 * 页面回调数据监听: receives an activity result. Returning true consumes it.
 */
public interface IResultBack {
    boolean onActivityResult(int requestCode, int resultCode, Intent data, Bundle bundle);
}
