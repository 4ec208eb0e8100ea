package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChoiceValue;

/**
 * A setting that is one of a list of choices.
 */
public class ChoiceItem extends ControlItem {
    private final String[] choices;

    public ChoiceItem(String label, String[] choices, String initial) {
        super(label, new ChoiceValue(label, null, initial));
        this.choices = choices;
    }

    public String[] getChoices() {
        return choices;
    }

    public ChoiceValue getTarget() {
        return (ChoiceValue) value;
    }
}
