package com.telvato.callback;

/**
 * Told when a splash, or a whole splash sequence, is over.
 */
public interface GTSplashListener {
	public void onFinish();
}
