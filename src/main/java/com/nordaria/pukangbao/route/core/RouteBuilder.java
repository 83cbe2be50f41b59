/*
 * Turns route data into an Intent, or null when nothing starts.
 */
package com.nordaria.pukangbao.route.core;

import android.content.Context;
import android.content.Intent;

public interface RouteBuilder {

    Intent buildIntent(Context context);

}
