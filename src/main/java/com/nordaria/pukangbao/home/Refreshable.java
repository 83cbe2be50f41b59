/*
 * A single no-argument refresh callback for implementers to provide.
 */
package com.nordaria.pukangbao.home;

public interface Refreshable {
    void refresh();
}
