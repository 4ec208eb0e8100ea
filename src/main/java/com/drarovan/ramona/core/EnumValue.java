package com.drarovan.ramona.core;

import unnamed.EnumEntry;

/**
 * A constant of a registered constraints type: its value and label within the type, the type's
 * id and key, and the entry that registration gives it.
 */
public interface EnumValue {
    int getValue();

    String getLabel();

    int getId();

    String getKey();

    EnumEntry getConstraints();
}
