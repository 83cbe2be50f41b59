/*
 * Null and emptiness checks for strings. isNull treats only null and "" as empty. isNullStrict
 * also treats the literal texts "null" and "(null)" as empty, and the varargs and formatNull
 * helpers build on it.
 */
package com.nordaria.utils;

import androidx.annotation.Nullable;

public class StringUtil {

    public static boolean isAllNull(@Nullable String... strings){
        // Passing no arguments counts as all empty; otherwise any real value returns false.
        if(strings == null || strings.length == 0) return true;
        for(String str : strings){
            if(!isNullStrict(str)){
                return false;
            }
        }
        return true;
    }

    public static boolean isOneOfAllNull(@Nullable String... strings){
        // Passing no arguments also returns true here, as does the first strictly empty entry.
        if(strings == null || strings.length == 0) return true;
        for(String str : strings){
            if(isNullStrict(str)){
                return true;
            }
        }
        return false;
    }

    public static boolean isNull(String source) {
        return source == null || "".equals(source) || source.length() == 0;
    }

    public static boolean isNullStrict(String source){
        if(isNull(source)) return true;
        return source.equals("null") || source.equals("(null)");
    }

    public static String formatNull(String source){
    	return formatNull(source, "");
    }

    public static String formatNull(String source,String value){
        // E.g. formatNull("(null)", "-") returns "-", while " " passes through unchanged.
        if(isNullStrict(source)) return value;
        return source;
    }

    public static boolean isNotNull(String source){
        return !isNull(source);
    }

    public static boolean isContain(String source,String subString){
        // An empty source gives false even when subString is "".
        if(isNull(source) || subString == null){
            return false;
        }
        return source.contains(subString);
    }

    public static boolean isContainStar(String source){
        return isContain(source, "*");
    }

    public static boolean isEquals(String sourceOne,String sourceTwo){
        // Two empty or null values are not equal here, so isEquals(null, null) is false.
        if(isNull(sourceOne) || isNull(sourceTwo)){
            return false;
        }
        return sourceOne.equals(sourceTwo);
    }
}
