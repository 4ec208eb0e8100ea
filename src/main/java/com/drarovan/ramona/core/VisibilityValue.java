package com.drarovan.ramona.core;

/**
 * An on/off value that decides whether a widget shows.
 */
public class VisibilityValue extends BindableValue {
    public VisibilityValue(String key, Object owner, boolean on) {
        super(key, owner, on);
    }
}
