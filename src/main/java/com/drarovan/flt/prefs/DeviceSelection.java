package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.lBQ;
import unnamed.HardwarePorts;
import unnamed.Toggleable;

/**
 * The port chosen for one of a controller's MIDI inputs or outputs: its name, or null for none.
 */
public class DeviceSelection implements Toggleable {
    private final lBQ port = new lBQ("port", this, null);

    public lBQ getPort() {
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
