/*
 * Groups integer message codes: WHAT holds the message type, ARG1 the kind of UI action (toast,
 * callback, progress dialog or login), and ARG2 defines none yet.
 */
package com.nordezo.ftth.library.proxy.message;

public class MessageArg {

    public static class WHAT{
        /**
         * UI　消息　
         */
        public static final int UI_MESSAGE=0;

    }

    public static class ARG1{

        /**
         * UI 消息　吐司　
         */
        public static final int TOAST_MESSAGE =1;
        public static final int CALL_BACKMETHOD = 2;
        public static final int PROGRESSDIALOG_MESSAGE =3;
        public static final int LOGIN = 4;
    }

    public static class ARG2{

    }

}
