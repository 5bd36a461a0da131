package com.baidu.mapapi.bikenavi.model;

/**
 * Stand-in for the Baidu bike-navigation SDK's kinds of route-guide points. Callers use only the
 * values' order; the stand-in names a few plain kinds.
 */
public enum RouteGuideKind {
    START,
    STRAIGHT,
    TURN_LEFT,
    TURN_RIGHT,
    TURN_BACK,
    END
}
