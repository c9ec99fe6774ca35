/*
 * Plays splashes one after another by passing each a SequenceStepListener that calls back into
 * playFrom with the next index.
 */
package com.telvato.splash;

import android.app.Activity;

import com.telvato.callback.GTSplashListener;

import java.util.ArrayList;
import java.util.List;

public class GTSplashSequence
{
  private List<IGTSplash> splashes = new ArrayList<>();
  
  public void addSplash(IGTSplash splash)
  {
    splashes.add(splash);
  }
  
  public void play(Activity activity, GTSplashListener listener)
  {
    playFrom(activity, listener, 0);
  }
  
  final void playFrom(Activity activity, GTSplashListener listener, int index)
  {
    // Past the last splash, including with an empty list, the outer listener is told the sequence
    // is over.
    if (index >= splashes.size()) {
      listener.onFinish();
    } else {
      splashes.get(index).play(activity, new SequenceStepListener(this, activity, listener, index));
    }
  }
}
