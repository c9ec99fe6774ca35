/*
 * Integer result codes for payment callbacks, and the string keys that TelvaToSDK's pay overloads
 * use when they build the parameter map passed to pay(Map, listener).
 */
package com.telvato.constant;

public class GTPayConstant {
    /**
     * Codes 0 to 3 are distinct values within this group.
     */
    public static final int PAYRESULT_SUCCESS = 0;
    public static final int PAYRESULT_FAIL = 1;
    public static final int PAYRESULT_CANCEL = 2;
    public static final int PAYRESULT_NETWORK_ERROR = 3;

    public static final String PAY_ORDERID = "orderId";
    public static final String PAY_ROLEID = "roleId";
    public static final String PAY_ROLENAME = "roleName";
    public static final String ITEM_NAME = "itemName";
    public static final String ITEM_COUNT = "itemCount";
    public static final String ITEM_UNITPRICE = "itemUnitPrice";
    public static final String PAY_NOTIFYURL = "notifyurl";
    public static final String PAY_CUSTOM = "custom";
	/**
	 * Only the pay overload that takes an itemId puts this key, so maps from the other pay
	 * overloads have no itemId entry.
	 */
	public static final String ITEM_ID = "itemId";

}
