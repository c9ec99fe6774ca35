/*
 * Carries a position in the sequence, so that finishing splash n resumes the sequence at n + 1.
 */
package com.telvato.splash;

import android.app.Activity;

import com.telvato.callback.GTSplashListener;

class SequenceStepListener
  implements GTSplashListener
{
  final GTSplashSequence sequence;
  final Activity activity;
  final GTSplashListener listener;
  final int index;
  
  SequenceStepListener(GTSplashSequence sequence, Activity activity, GTSplashListener listener, int index)
  {
    this.sequence = sequence;
    this.activity = activity;
    this.listener = listener;
    this.index = index;
  }
  
  public void onFinish()
  {
    // For two splashes: step 0 finishing plays index 1, and step 1 finishing asks for index 2,
    // which is past the end and finishes the sequence.
    sequence.playFrom(activity, listener, index + 1);
  }
}
