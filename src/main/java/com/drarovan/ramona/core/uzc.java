package com.drarovan.ramona.core;

/**
 * A widget's tooltip text.
 */
public class uzc extends lBQ {
    public uzc() {
        super(null, null, null);
    }
}
