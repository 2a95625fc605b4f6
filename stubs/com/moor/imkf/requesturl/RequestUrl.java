// Stand-in: the chat SDK's request base, only kept.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final String Tencent_REQUEST = "tencent";
    static String basic;
    public static void setRequestBasic(String base) { basic = base; }
}
