package com.zenbevio.ai;

import android.content.Context;

public class AppExitHelper {

	public static void shutdown(Context context) {
		
	}
}
