/*
 * Runnable that asks the shared wrapper instance to exit, passing an ExitFinishListener.
 */
package com.telvato.wrapper;

final class ExitTask
  implements Runnable
{
  public void run()
  {
    TelvaToScriptWrapper._instance.exit(new ExitFinishListener(this));
  }
}
