package com.rm.freedrawview;

/**
 * Stand-in for the unserved FreeDrawView library: the short name some callers give {@link PathDrawnListener}.
 */
public interface b_2 extends PathDrawnListener {
}
