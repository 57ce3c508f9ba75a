/*
 * Runnable that terminates the whole process with exit status zero when run.
 */
package com.zenbevio.ai;

final class ExitTask implements Runnable {

	@Override
	public void run() {
		System.exit(0);
	}

}
