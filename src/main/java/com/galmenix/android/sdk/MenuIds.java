/*
 * Holds two int menu id constants, which callers compile in as literals.
 */
package com.galmenix.android.sdk;

public final class MenuIds {
    public final static int hh_menu_close = 2131558400;
    public final static int hh_menu_home_user = 2131558401;
}
