/*
 * Watches the fade animation, logging its start and repeat, and at its end hides the splash
 * container and tells the listener this splash is done.
 */
package com.telvato.splash;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import com.telvato.callback.GTSplashListener;

class SplashAnimationListener
  implements Animation.AnimationListener
{
  final BaseImageSplash splash;
  final GTSplashListener listener;
  
  SplashAnimationListener(BaseImageSplash splash, GTSplashListener listener)
  {
    this.splash = splash;
    this.listener = listener;
  }
  
  public void onAnimationStart(Animation animation) {
	  Log.d("TelvaToSDK", "animation start");
  }
  
  public void onAnimationRepeat(Animation animation) {
	  Log.d("TelvaToSDK", "animation repeat");
  }
  
  public void onAnimationEnd(Animation animation) {
	  Log.d("TelvaToSDK", "animation end");
	  // Hidden before onFinish, so the next splash's fade begins from a hidden container.
	  splash.splashView.setVisibility(View.INVISIBLE);
	  listener.onFinish();
  }
}
