/*
 * Runnable that hands its stored string to the shared wrapper's setExtData when run.
 */
package com.telvato.wrapper;

final class ExtDataTask
  implements Runnable
{
  final String extData;

  ExtDataTask(String extData)
  {
    this.extData = extData;
  }

  public void run() {
    TelvaToScriptWrapper._instance.setExtData(this.extData);
  }
}
