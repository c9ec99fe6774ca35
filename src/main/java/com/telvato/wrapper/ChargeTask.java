/*
 * Holds one charge request; running it forwards the request to the shared wrapper instance's
 * charge, with a ChargeCallback reporting back to scriptId.
 */
package com.telvato.wrapper;

final class ChargeTask implements Runnable
{
  final String userName;
  final String token;
  final String itemCode;
  final String amountText;
  final String countText;
  final int scriptId;


  ChargeTask(String userName, String token, String itemCode, String amountText, String countText, int scriptId)
  {
    this.userName = userName;
    this.token = token;
    this.itemCode = itemCode;
    this.amountText = amountText;
    this.countText = countText;
    this.scriptId = scriptId;
  }

  public void run()
  {

    // Non-numeric amount or count text makes parseInt throw, so charge is never reached.
    TelvaToScriptWrapper._instance.charge(this.userName, this.token, this.itemCode, Integer.parseInt(this.amountText), Integer.parseInt(this.countText), "", "", new ChargeCallback(this));
  }
}
