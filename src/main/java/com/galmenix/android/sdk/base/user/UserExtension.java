package com.galmenix.android.sdk.base.user;

/**
 * The logged-in user as /user/userInfo returns it, cached by UserInfoHelper.
 */
public class UserExtension extends HHUser {
}
