/*
 * Holds one instance each of the toolbar, clock and controller preference groups plus a single
 * flag. Each is created with the object and kept in a final field, so every getter returns the
 * same instance for its whole life.
 */
package com.drarovan.flt.prefs;

import unnamed.BooleanValue;

/**
 * The program's preferences.
 */
public class Preferences {
    private final ToolbarPreferences toolbar = new ToolbarPreferences();
    private final ClockPreferences clock = new ClockPreferences();
    /**
     * Keyed hide_computer_keyboard and passed false, where most toolbar flags pass true.
     */
    private final BooleanValue hideComputerKeyboard = new BooleanValue("hide_computer_keyboard", this, false);
    private final ControlContext controllers = new ControlContext();

    public ToolbarPreferences getToolbar() {
        return toolbar;
    }

    public ClockPreferences getClock() {
        return clock;
    }

    /** Whether the computer keyboard toggle is hidden. */
    public BooleanValue getHideComputerKeyboard() {
        return hideComputerKeyboard;
    }

    /** The controller preferences. */
    public ControlContext getControllers() {
        return controllers;
    }
}
