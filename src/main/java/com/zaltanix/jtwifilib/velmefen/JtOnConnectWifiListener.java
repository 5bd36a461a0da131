/*
 * Single callback that receives the result text of a connection attempt.
 */
package com.zaltanix.jtwifilib.velmefen;

public interface JtOnConnectWifiListener {
    void onConnect(String result);
}
