package com.telvato.sdk;

import com.telvato.callback.CallbackListener;
import com.telvato.vo.OrderVo;

import java.util.Map;

/**
 * Contract that channel implementations and TelvaToSDK share. Results come back through
 * CallbackListener.
 */
public interface ITelvaToSDKInterface {
    public void initialization(CallbackListener<String> paramCallbackListener);

    public void login(final CallbackListener<String> paramCallbackListener);

    public void logout();

    /**
     * Keys are the GTPayConstant names, such as orderId, itemCount and itemUnitPrice.
     */
    public void pay(Map<String, String> payParams, CallbackListener<OrderVo> paramCallbackListener);

    /**
     * TelvaToSDK parses this string with GameUtils.getURLParams into the map form above.
     */
    public void pay(String param, CallbackListener<String> paramCallbackListener);

    /**
     * In TelvaToSDK a null or blank orderId is replaced by a generated UUID.
     */
    public void pay(String orderId, String roleId, String roleName, String itemName,
                    int unitPrice, int defaultCount, String callBackInfo,
                    String callBackUrl, CallbackListener<OrderVo> paramCallbackListener);

    public void pay(String orderId, String roleId, String roleName, String itemId, String itemName,
                    int unitPrice, int defaultCount, String callBackInfo,
                    String callBackUrl, CallbackListener<OrderVo> paramCallbackListener);

    /**
     * Unlike pay, this takes no orderId.
     */
    public void charge(String roleId, String roleName, String itemName,
                       int unitPrice, int defaultCount, String callBackInfo,
                       String callBackUrl, CallbackListener<OrderVo> paramCallbackListener);

    public void charge(String param, CallbackListener<OrderVo> paramCallbackListener);

    public void exit(CallbackListener<String> paramCallbackListener);

    public void dispose();

    public void setExtData(String paramString);
}
