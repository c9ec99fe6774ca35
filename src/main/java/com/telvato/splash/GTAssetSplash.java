/*
 * Shows one splash image named by an asset path: the base class supplies the views, and loading
 * hands this splash, the activity, the image view and the callback to a new LoadSplashImageTask
 * that is started at once.
 */
package com.telvato.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * A splash showing one image from the assets, e.g. "splash_images/01.png".
 */
public class GTAssetSplash
  extends BaseImageSplash
{
  final String assetPath;
  
  public GTAssetSplash(View splashView, ImageView splashImage, String assetPath)
  {
    super(splashView, splashImage);
    this.assetPath = assetPath;
  }
  
  @Override
  void loadSplashImage(Activity activity, ImageView view, LoadSplashCallback callback)
  {
    new LoadSplashImageTask(this, activity, callback, view).execute();
  }
}
