package com.drarovan.ramona.core;

/**
 * A widget's tooltip text.
 */
public class TooltipValue extends BindableValue {
    public TooltipValue() {
        super(null, null, null);
    }
}
