/*
 * Callback for three outcomes: success, no network, or failure.
 */
package com.zaltanix.jtwifilib.velmefen;

public interface JtOnAuthSuccessListener {
    void success();

    void noNet();

    void filed();
}
