/*
 * Adapts the end of a splash sequence to its activity, calling onSplashFinish once this listener's
 * onFinish fires.
 */
package com.telvato.splash;

import com.telvato.callback.GTSplashListener;

class ActivityFinishListener
  implements GTSplashListener
{
  final GTSplashActivity activity;
  
  ActivityFinishListener(GTSplashActivity activity)
  {
    this.activity = activity;
  }
  
  public void onFinish()
  {
    this.activity.onSplashFinish();
  }
}
