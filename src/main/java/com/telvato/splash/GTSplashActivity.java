/*
 * Full-screen activity that builds one shared image view inside a layout, queues one GTAssetSplash
 * per file in the splash asset folder, and plays them in name order when resumed. Subclasses
 * supply the background colour and react in onSplashFinish once the whole sequence has ended or
 * turned out to be empty.
 */
package com.telvato.splash;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvato.constant.TelvaToConstants;

import java.io.IOException;
import java.util.Arrays;

public abstract class GTSplashActivity extends Activity
{
  private GTSplashSequence sequence = new GTSplashSequence();
  private ImageView splashImage;
  private RelativeLayout rootLayout;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    
    rootLayout = new RelativeLayout(this);
    rootLayout.setBackgroundColor(getBackgroundColor());
    // Starts hidden; each splash makes it visible for its fade and hides it again when done.
    rootLayout.setVisibility(View.INVISIBLE);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    
    splashImage = new ImageView(this);
    splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    
    rootLayout.addView(splashImage, imageParams);
    // Stays empty if listing fails, so the sequence has no steps and finishes as soon as it plays.
    String[] assetsPaths = new String[0];
    try{
    	assetsPaths = getAssets().list(TelvaToConstants.SPLASH_DIR);
    }catch(IOException e ){
    	Log.e("TelvaToSDK", "load assets splash error", e);
    }
    Log.d("TelvaToSDK", "assetsPaths size " + assetsPaths.length);
    
    // Plain string order decides the play order, e.g. 10.png comes before 2.png.
    Arrays.sort(assetsPaths);
    
    for (String path : assetsPaths) {
    	Log.d("TelvaToSDK", "assets splash " + path);
    	// Every splash shares the same layout and image view, and each one replaces the bitmap
    	// when it loads.
    	sequence.addSplash(new GTAssetSplash(rootLayout, splashImage, TelvaToConstants.SPLASH_DIR + "/" + path));
    }
    
    setContentView(rootLayout, layoutParams);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    
    // Each resume starts the sequence again from its first splash.
    sequence.play(this, new ActivityFinishListener(this));
  }
  
  public abstract void onSplashFinish();
  
  public abstract int getBackgroundColor();
}
