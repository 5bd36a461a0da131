/*
 * Publishes a version name as a compile-time constant, inlined into callers.
 */
package com.zaltanix.jtwifilib.core.global;

public class SVERSION {
    public static final String versionName="1.2.0";
}
