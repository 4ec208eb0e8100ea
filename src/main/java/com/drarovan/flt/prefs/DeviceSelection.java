package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindableValue;
import unnamed.HardwarePorts;
import unnamed.Toggleable;

/**
 * The port chosen for one of a controller's MIDI inputs or outputs: its name, or null for none.
 */
public class DeviceSelection implements Toggleable {
    private final BindableValue port = new BindableValue("port", this, null);

    public BindableValue getPort() {
        return port;
    }

    /** Whether the chosen port is connected. */
    public boolean isActive() {
        return HardwarePorts.getInstance().isPresent((String) port.get());
    }

    @Override
    public String toString() {
        return port.get() == null ? "None" : (String) port.get();
    }
}
