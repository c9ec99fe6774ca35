package com.telvato.wrapper;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

class ChargeCallback implements CallbackListener
{
  final ChargeTask task;

  ChargeCallback(ChargeTask task)
  {
    this.task = task;
  }

  public void onOrder(int result, OrderVo order)
  {
    TelvaToScriptWrapper.callScript(result, order != null ? order.getOrderId() : "", this.task.scriptId);
  }

  public void callback(int responseType, Object obj)
  {
    // A non-OrderVo obj throws ClassCastException here; a null obj sends an empty order id.
    onOrder(responseType, (OrderVo)obj);
  }
}
