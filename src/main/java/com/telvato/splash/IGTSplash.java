package com.telvato.splash;

import android.app.Activity;

import com.telvato.callback.GTSplashListener;

/**
 * One step of a GTSplashSequence; the listener is told when the step is over.
 */
public interface IGTSplash
{
  public void play(Activity activity, GTSplashListener listener);
}
