/*
 * Bridges image loading to playback: a loaded image starts the fade, while a failed load reports
 * the splash finished at once, so the sequence skips it.
 */
package com.telvato.splash;

import android.app.Activity;

import com.telvato.callback.GTSplashListener;

class SplashLoadCallback
  implements BaseImageSplash.LoadSplashCallback
{
  final BaseImageSplash splash;
  final Activity activity;
  final GTSplashListener listener;
  
  SplashLoadCallback(BaseImageSplash splash, Activity activity, GTSplashListener listener)
  {
    this.splash = splash;
    this.activity = activity;
    this.listener = listener;
  }
  
  public void onLoadSuccess()
  {
    splash.playSplash(activity, listener);
  }
  
  public void onLoadFailed()
  {
    listener.onFinish();
  }
}
