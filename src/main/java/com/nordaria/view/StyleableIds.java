/*
 * Re-exports the app's HookCheckBoxView styleable so views in this package can read their
 * attributes without importing R.
 */
package com.nordaria.view;

import com.nordaria.pukangbao.R;

/**
 * Styleable attribute tables used by views in this package.
 */
public final class StyleableIds {
    /**
     * The attribute array passed to obtainStyledAttributes.
     */
    public static final int[] HookCheckBoxView = R.styleable.HookCheckBoxView;
    /**
     * Each int from here is an index into that array, used with TypedArray getters.
     */
    public static final int HookCheckBoxView_check_circle_color = R.styleable.HookCheckBoxView_check_circle_color;
    public static final int HookCheckBoxView_check_hook_color = R.styleable.HookCheckBoxView_check_hook_color;
    public static final int HookCheckBoxView_hook_check_style = R.styleable.HookCheckBoxView_hook_check_style;
    public static final int HookCheckBoxView_is_check = R.styleable.HookCheckBoxView_is_check;
    public static final int HookCheckBoxView_line_width = R.styleable.HookCheckBoxView_line_width;
    public static final int HookCheckBoxView_uncheck_circle_color = R.styleable.HookCheckBoxView_uncheck_circle_color;
    public static final int HookCheckBoxView_uncheck_hook_color = R.styleable.HookCheckBoxView_uncheck_hook_color;
}
