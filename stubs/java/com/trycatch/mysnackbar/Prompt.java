package com.trycatch.mysnackbar;

/**
 * Stand-in for the unserved TSnackbar library (com.trycatch.android:mysnackbar): the prompt themes,
 * each a background colour.
 */
public enum Prompt {
    SUCCESS(0xFF4CAF50),
    ERROR(0xFFF44336),
    WARNING(0xFFFF9800);

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
