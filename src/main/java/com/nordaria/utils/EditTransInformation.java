package com.nordaria.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters typed into an ID number field in upper case (x -> X); only the display
 * changes, getText() keeps what was typed.
 */
public class EditTransInformation extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
