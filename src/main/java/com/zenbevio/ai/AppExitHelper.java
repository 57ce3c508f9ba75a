/*
 * Ends the process from the main thread by posting an ExitTask to its looper.
 */
package com.zenbevio.ai;

import android.content.Context;
import android.os.Handler;

public class AppExitHelper {

	public static void shutdown(Context context) {
		new Handler(context.getMainLooper()).post(new ExitTask());
	}
}
