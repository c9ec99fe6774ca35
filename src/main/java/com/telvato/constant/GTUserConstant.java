/*
 * Integer result codes for init, login, logout and exit outcomes, plus string keys for role and
 * zone data.
 */
package com.telvato.constant;

public class GTUserConstant {

    public static final int INIT_SUCCESS = 0;
    public static final int INIT_FAIL = 1;
    public static final int INIT_NETWORK_ERROR = 2;
    
    /**
     * Login and logout codes share one range from 0 to 5 with no repeats, so one code tells them
     * apart. The init and exit groups start again at 0 and reuse those values.
     */
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_TIMEOUT = 1;
    public static final int LOGIN_CANCEL = 2;
    public static final int LOGIN_FAIL = 3;
    public static final int LOGOUT_SUCCESS = 4;
    public static final int LOGOUT_FAIL = 5;

    public static final int EXIT_SUCCESS = 0;
    public static final int EXIT_FAIL = 1;

    public static final String ROLEID = "roleId";
    public static final String ROLENAME = "roleName";
    public static final String ROLELEVEL = "roleLevel";
    public static final String ZONEID = "zoneId";
    public static final String ZONENAME = "zoneName";
}
