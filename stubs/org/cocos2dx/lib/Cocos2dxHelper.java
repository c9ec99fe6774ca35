/*
 * Stand-in for the cocos2d-x engine's helper. There is no GL thread here: runOnGLThread runs
 * the task at once on the caller's thread.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	public static void runOnGLThread(Runnable task) {
		task.run();
	}
}
