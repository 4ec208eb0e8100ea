package com.drarovan.flt.prefs;

/**
 * A setting that is a button: a click runs its action.
 */
public class ButtonItem extends ControlItem {
    private final String text;
    private final Runnable action;

    public ButtonItem(String label, String text, Runnable action) {
        super(label, null);
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void run() {
        action.run();
    }
}
