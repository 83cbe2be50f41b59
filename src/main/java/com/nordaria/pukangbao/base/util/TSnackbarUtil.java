package com.nordaria.pukangbao.base.util;

import android.view.View;

import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

/**
 * desc: Snackbar工具类
 */

public class TSnackbarUtil {

	public static void showTop(View views, String message) {
		TSnackbar.y(views, message, -1, 0).H();
	}

	public static void showTopWarning(View views, String message) {
		// Same arguments as showTop; the only difference is the Prompt.WARNING call before H.
		TSnackbar tSnackbar = TSnackbar.y(views, message, -1, 0);
		tSnackbar.E(Prompt.WARNING);
		tSnackbar.H();
	}

}
