/*
 * Integer constants for message fields: WHAT gives the message kind, ARG1 the UI action (toast,
 * callback, progress dialog, login); ARG2 defines none.
 */
package com.nordezo.ftth.speedlibrary.proxy.message;

public class MessageArg {
    public static class WHAT{
        public static final int UI_MESSAGE = 0;
    }

    public static class ARG1{
        //消息队列消息
        public static final int TOAST_MESSAGE = 1;
        public static final int CALL_BACKMETHOD = 2;
        public static final int PROGRESSDIALOG_MESSAGE = 3;
        public static final int LOGIN = 4;
    }

    public static class ARG2 {

    }
}
