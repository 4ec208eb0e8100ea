package com.drarovan.ramona.core;

/**
 * A value holding any object.
 */
public class ObjectProperty extends BindableValue {
    public ObjectProperty(Object value) {
        super(null, null, value);
    }

    public Object getValue() {
        return get();
    }
}
