package com.drarovan.flt.prefs;

/**
 * A controller's running extension, as its settings panel reaches it.
 */
public interface Surface {
    SurfaceHost getHost();

    /** Shows the simulated hardware of the host's hardware surfaces. */
    void showHardwareGui();
}
