package com.nordaria.pukangbao.base.util;

import android.view.View;

import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

/**
 * desc: Snackbar工具类
 */

public class TSnackbarUtil {

	public static void showTop(View views, String message) {
		TSnackbar.make(views, message, TSnackbar.LENGTH_SHORT, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).show();
	}

	public static void showTopWarning(View views, String message) {
		// Same arguments as showTop; the only difference is the Prompt.WARNING call before show.
		TSnackbar tSnackbar = TSnackbar.make(views, message, TSnackbar.LENGTH_SHORT, TSnackbar.APPEAR_FROM_TOP_TO_DOWN);
		tSnackbar.setPromptThemBackground(Prompt.WARNING);
		tSnackbar.show();
	}

}
