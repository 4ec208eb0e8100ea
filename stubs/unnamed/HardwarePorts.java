package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the computer's MIDI and USB ports: a few ports are present; a device can be
 * connected (its MIDI input and output appear) and disconnected (its ports go).
 */
public class HardwarePorts {
    private static final HardwarePorts INSTANCE = new HardwarePorts();

    private final List<String> midiInputs = new ArrayList<>(List.of("Keystation 49", "IAC Bus 1"));
    private final List<String> midiOutputs = new ArrayList<>(List.of("IAC Bus 1"));
    private final List<String> usbDevices = new ArrayList<>(List.of("USB Control Surface"));
    private final List<Runnable> listeners = new ArrayList<>();

    public static HardwarePorts getInstance() {
        return INSTANCE;
    }

    public synchronized List<String> getMidiInputs() {
        return List.copyOf(midiInputs);
    }

    public synchronized List<String> getMidiOutputs() {
        return List.copyOf(midiOutputs);
    }

    public synchronized List<String> getUsbDevices() {
        return List.copyOf(usbDevices);
    }

    public synchronized boolean isPresent(String port) {
        return midiInputs.contains(port) || midiOutputs.contains(port) || usbDevices.contains(port);
    }

    /** Tells the listener after every connect and disconnect. */
    public synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void connect(String device) {
        synchronized (this) {
            midiInputs.add(device);
            midiOutputs.add(device);
        }
        changed();
    }

    public void disconnect(String device) {
        synchronized (this) {
            midiInputs.remove(device);
            midiOutputs.remove(device);
        }
        changed();
    }

    private void changed() {
        for (Runnable listener : List.copyOf(listeners)) {
            listener.run();
        }
    }
}
