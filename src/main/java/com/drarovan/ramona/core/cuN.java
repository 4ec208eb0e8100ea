package com.drarovan.ramona.core;

/**
 * An on/off value that decides whether a widget shows.
 */
public class cuN extends lBQ {
    public cuN(String key, Object owner, boolean on) {
        super(key, owner, on);
    }
}
