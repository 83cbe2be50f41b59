/*
 * Outcome returned by UrlRouter.navigate; empty() builds the false form used when the input is
 * rejected.
 */
package com.nordaria.pukangbao.router;

public class RouteResult {

    public RouteResult(boolean result) {
    }

    public static RouteResult empty() {
        return new RouteResult(false);
    }

}
