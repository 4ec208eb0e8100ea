package com.drarovan.ramona.core;

/**
 * A value that is one of a list of choices: the chosen text.
 */
public class ChoiceValue extends BindableValue {
    public ChoiceValue(String key, Object owner, String choice) {
        super(key, owner, choice);
    }
}
