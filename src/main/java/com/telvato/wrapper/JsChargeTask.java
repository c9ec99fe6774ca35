/*
 * Holds a JS charge request's text arguments so the SDK charge can run later as a Runnable. run
 * converts the amount and count to ints and passes a JsChargeListener built from this task, so the
 * answer can carry callbackData.
 */
package com.telvato.wrapper;

final class JsChargeTask implements Runnable
{
  final String userName;
  final String token;
  final String itemCode;
  final String amountText;
  final String countText;
  final String callbackData;


  JsChargeTask(String userName, String token, String itemCode, String amountText, String countText, String callbackData)
  {
    this.userName = userName;
    this.token = token;
    this.itemCode = itemCode;
    this.amountText = amountText;
    this.countText = countText;
    this.callbackData = callbackData;
  }

  /**
   * Integer.parseInt throws NumberFormatException before any SDK call if amountText or countText
   * is not a whole number, e.g. "4.99". Call-back info and URL always go as empty strings.
   */
  public void run()
  {

    // Same SDK call as ChargeTask; the result goes to JS tagged with callbackData.
    TelvaToScriptWrapper._instance.charge(this.userName, this.token, this.itemCode, Integer.parseInt(this.amountText), Integer.parseInt(this.countText), "", "", new JsChargeListener(this));
  }
}
