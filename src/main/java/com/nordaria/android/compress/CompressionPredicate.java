package com.nordaria.android.compress;

/**
 * Decides per source path whether it is compressed; a path it refuses is handed back unchanged.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
