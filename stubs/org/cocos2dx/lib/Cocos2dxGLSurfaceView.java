/*
 * Stand-in for the cocos2d-x engine's GL view. There is no GL thread here: queueEvent runs the
 * event at once on the caller's thread, as the GL thread would run it later.
 */
package org.cocos2dx.lib;

public class Cocos2dxGLSurfaceView {
	private static final Cocos2dxGLSurfaceView instance = new Cocos2dxGLSurfaceView();

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	public void queueEvent(Runnable event) {
		event.run();
	}
}
