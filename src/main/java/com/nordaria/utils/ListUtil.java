/*
 * Emptiness checks for collections that treat null as empty.
 */
package com.nordaria.utils;

import java.util.Collection;

public class ListUtil {

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        // Evaluation stops early, so a null collection never has isEmpty called on it.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
