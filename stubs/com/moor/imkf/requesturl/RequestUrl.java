// Stand-in: the chat SDK's request base, ignored here.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final String Tencent_REQUEST = "tencent";
    public static void setRequestBasic(String base) { }
}
