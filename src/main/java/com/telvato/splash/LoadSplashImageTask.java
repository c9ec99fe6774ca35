/*
 * Reads and decodes the asset image on a background thread, then on the UI thread sets it on the
 * view and reports success, or reports failure if nothing was decoded.
 */
package com.telvato.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

class LoadSplashImageTask extends AsyncTask
{
  final GTAssetSplash splash;
  final Activity activity;
  final BaseImageSplash.LoadSplashCallback callback;
  final ImageView view;
  
  LoadSplashImageTask(GTAssetSplash splash, Activity activity, BaseImageSplash.LoadSplashCallback callback, ImageView view)
  {
    this.splash = splash;
    this.activity = activity;
    this.callback = callback;
    this.view = view;
  }
  
  @Override
  protected Object doInBackground(Object... params)
  {
    Bitmap bitmap = null;
    try (InputStream in = activity.getAssets().open(splash.assetPath)) {
      // Returns null for data it cannot decode, which onPostExecute treats the same way as a
      // failed open.
      bitmap = BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      Log.e("TelvaToSDK", "load splash error:" + splash.assetPath);
    }
    
    return bitmap;
  }
  
  /**
   * Runs on the UI thread, so touching the view here is allowed.
   */
  @Override
  protected void onPostExecute(Object bitmap)
  {
    if (bitmap == null) {
      callback.onLoadFailed();
    } else {
      view.setImageBitmap((Bitmap)bitmap);
      callback.onLoadSuccess();
    }
  }
}
