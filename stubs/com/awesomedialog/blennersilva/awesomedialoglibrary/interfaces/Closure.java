package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

/**
 * Stand-in for AwesomeDialog's button action (the library is not served by a registry).
 */
public interface Closure {
    void exec();
}
