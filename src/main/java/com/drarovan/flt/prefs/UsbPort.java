package com.drarovan.flt.prefs;

/**
 * The device chosen for one of a controller's USB ports.
 */
public class UsbPort extends DeviceSelection {
}
