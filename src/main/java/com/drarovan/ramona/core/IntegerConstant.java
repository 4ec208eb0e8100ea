package com.drarovan.ramona.core;

/**
 * A constant that stands for a whole number.
 */
public interface IntegerConstant {
    int getIntegerValue();
}
