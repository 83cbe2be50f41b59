package com.rm.freedrawview;

/**
 * Stand-in for the unserved FreeDrawView library (com.rm:freedrawview): told when a stroke starts and when it is
 * finished.
 */
public interface PathDrawnListener {
    void onNewPathDrawn();

    void onPathStart();
}
