/*
 * Base for splashes that show one image. play asks the subclass to load the image, and only a
 * successful load makes playSplash run a fade animation on the container view, whose end reports
 * completion to the given listener. A failed load skips the animation and reports completion at
 * once through SplashLoadCallback, so the sequence moves on.
 */
package com.telvato.splash;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.telvato.callback.GTSplashListener;

public abstract class BaseImageSplash
  implements IGTSplash
{
  /**
   * Package-visible so SplashAnimationListener can hide it again when the fade ends.
   */
  View splashView;
  private ImageView splashImage;
  
  public BaseImageSplash(View splashView, ImageView splashImage)
  {
    this.splashView = splashView;
    this.splashImage = splashImage;
  }
  
  /**
   * The callback's onLoadSuccess starts the fade, while onLoadFailed ends this splash without
   * showing it.
   */
  abstract void loadSplashImage(Activity activity, ImageView view, LoadSplashCallback callback);

  public void play(Activity activity, GTSplashListener listener)
  {
    loadSplashImage(activity, splashImage, new SplashLoadCallback(this, activity, listener));
  }
  
  public void playSplash(Activity activity, GTSplashListener listener)
  {
    Animation animation = createFadeAnimation();
    
    animation.setAnimationListener(new SplashAnimationListener(this, listener));
    Log.d("XM", "start animat ion");
    splashView.startAnimation(animation);
    // The container starts out invisible in GTSplashActivity, so the animation alone would not
    // show it.
    splashView.setVisibility(View.VISIBLE);
  }
  
  /**
   * Fades in over 0–500 ms and fades out from 1500 to 2000 ms, so each splash lasts about two
   * seconds. Passing false to AnimationSet keeps each child's own interpolator.
   */
  private Animation createFadeAnimation()
  {
    AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
    fadeInAnimation.setInterpolator(new DecelerateInterpolator());
    fadeInAnimation.setDuration(500L);
    
    AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
    fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
    fadeOutAnimation.setStartOffset(1500L);
    fadeOutAnimation.setDuration(500L);
    
    AnimationSet animation = new AnimationSet(false);
    
    animation.addAnimation(fadeInAnimation);
    animation.addAnimation(fadeOutAnimation);
    
    return animation;
  }

  public abstract interface LoadSplashCallback
  {
    public abstract void onLoadSuccess();
    
    public abstract void onLoadFailed();
  }
}
