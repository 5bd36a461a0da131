package com.uzmap.pkg.uzcore.uzmodule;

/**
 * Stand-in for the APICloud engine's description of the running app, which the engine hands to each
 * ApplicationDelegate; the modules here read nothing from it.
 */
public class AppInfo {
}
