/*
 * Keeps the user's list of controllers and stores it in a properties file in the user's folder. It
 * also mirrors the hardware MIDI and USB ports into port lists, and tells listeners when a
 * controller changes. At start-up, load reads the file and rebuilds each controller: it sets the
 * extension first, then the stored values, then calls add. Each later change of a kept value
 * reaches changed, which saves the whole list again. load must run before any save, because only
 * load sets the file.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.extensions.ExampleExtension;
import com.drarovan.ramona.core.PortList;
import com.drarovan.ramona.core.BindableValue;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import unnamed.ControllerInfo;
import unnamed.DeviceInfo;
import unnamed.EditableInfo;
import unnamed.Extension;
import unnamed.HardwarePorts;
import unnamed.PathValue;
import unnamed.EventHandler;

/**
 * The controller preferences: the controllers the user has added, kept in "controllers.properties"
 * in the user's folder (each value as "index.key=value"), the extensions the program has, and the
 * MIDI and USB ports there are.
 */
public class ControlContext {
    private final PortList controllers = new PortList(List.of());
    private final List<EventHandler> listeners = new ArrayList<>();
    private final PortList midiInputs = new PortList(List.of());
    private final PortList midiOutputs = new PortList(List.of());
    private final PortList devices = new PortList(List.of());
    /** The extensions the program has. */
    private final List<Extension> extensions = new ArrayList<>(List.of(new Extension(new ControllerInfo(
            "Generic MIDI Keyboard", 1, 0, 0, null, false, false, false, new DeviceInfo(null))) {
        @Override
        public List<ControlGroup> createSettings() {
            return List.of(new ControlGroup("Keys", List.of(new RangeItem("Velocity sensitivity", 0, 100, 1, "%", 50))));
        }
    }, new Extension(new EditableInfo("Example", 0, 1, 1, "Example.html", true, true, false,
            new DeviceInfo(new File("Controllers/Example/ExampleExtension.java"))), ExampleExtension::new) {
        @Override
        public List<ControlGroup> createSettings() {
            final RangeItem sensitivity = new RangeItem("Knob sensitivity", 0, 100, 1, "%", 50);
            // The reset button's action captures the sensitivity item made in this same call, so
            // each createSettings call gives a new button tied to its own range item.
            return List.of(new ControlGroup("Settings", List.of(new ButtonItem("Reset sensitivity", "Reset",
                    () -> sensitivity.getValue().set(50.0)), sensitivity, new ChoiceItem("Mode", new String[] {"Mixer", "Device", "Clips"}, "Device"),
                    new PathItem("Presets folder"), new ValueItem("Display name", "Example"), new TextItem("Lights", "Light the buttons", true))));
        }
    }));
    /**
     * Set only by load; save writes to it.
     */
    private File file;

    public ControlContext() {
        // The listener follows later port changes, and the direct call fills the lists at
        // construction.
        HardwarePorts.getInstance().addListener(this::portsChanged);
        portsChanged();
    }

    private void portsChanged() {
        final HardwarePorts ports = HardwarePorts.getInstance();
        midiInputs.setItems(ports.getMidiInputs());
        midiOutputs.setItems(ports.getMidiOutputs());
        // devices lists every MIDI input, then every MIDI output, then every USB device name, so a
        // port that appears in both MIDI lists is listed twice.
        final List<String> present = new ArrayList<>(ports.getMidiInputs());
        present.addAll(ports.getMidiOutputs());
        present.addAll(ports.getUsbDevices());
        devices.setItems(present);
    }

    /** Reads the controllers kept in the user's folder, if any. */
    public void load() {
        file = new File(Application.current().getUser(), "controllers.properties");
        final Properties kept = new Properties();
        if (file.isFile()) {
            try (Reader in = new FileReader(file)) {
                kept.load(in);
            } catch (IOException failed) {
                throw new UncheckedIOException(failed);
            }
        }
        // A controller is read only while index.label exists, counting up from 0; with entries 0
        // and 2 but no 1, only controller 0 is loaded.
        for (int i = 0; kept.containsKey(i + ".label"); i++) {
            final ControllerDescriptor controller = new ControllerDescriptor(this);
            final String name = kept.getProperty(i + ".extension", "");
            // A missing or empty extension name, or a name no extension has, gives null, which
            // means the controller runs no extension.
            controller.setExtension(extensions.stream().filter(e -> e.getInfo().getName().equals(name)).findFirst().orElse(null));
            // This loop runs after setExtension, because setExtension drops every dotted key and
            // creates the port and setting values; values set before it would not be read from the
            // file.
            for (Map.Entry<String, BindableValue> value : controller.getValues().entrySet()) {
                final String text = kept.getProperty(i + "." + value.getKey());
                if (text != null) {
                    value.getValue().set(read(text, value.getValue()));
                }
            }
            // The controller is not yet in the list, so the changes made above reach changed and
            // are ignored; add then saves once and tells listeners once.
            add(controller);
        }
    }

    /**
     * The stored text is turned into the type the value already holds: a path value gives a File,
     * a current Boolean or Double gives that type, and anything else stays text. For example,
     * "75.0" read into a value now holding 50.0 becomes the Double 75.0.
     */
    private static Object read(String text, BindableValue like) {
        if (like instanceof PathValue) {
            return new File(text);
        }
        return like.get() instanceof Boolean ? Boolean.valueOf(text) : like.get() instanceof Double ? Double.valueOf(text) : text;
    }

    private void save() {
        final Properties kept = new Properties();
        // The index is the controller's position in the list, so after a removal the controllers
        // that follow are written under lower numbers.
        for (int i = 0; i < controllers.getItems().size(); i++) {
            final ControllerDescriptor controller = (ControllerDescriptor) controllers.getItems().get(i);
            kept.setProperty(i + ".extension", controller.getExtension() == null ? "" : controller.getExtension().getInfo().getName());
            for (Map.Entry<String, BindableValue> value : controller.getValues().entrySet()) {
                // Null values are left out, and load then leaves such a value at its default.
                if (value.getValue().get() != null) {
                    kept.setProperty(i + "." + value.getKey(), value.getValue().get().toString());
                }
            }
        }
        // Creates the user's folder if it is not there yet.
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            kept.store(out, "Controllers");
        } catch (IOException failed) {
            throw new UncheckedIOException(failed);
        }
    }

    /** Keeps a change of an added controller; told says whether its listeners hear of it. */
    void changed(ControllerDescriptor controller, boolean told) {
        // Changes from a controller that is not in the list, such as one being loaded or one
        // already removed, are neither saved nor told.
        if (controllers.getItems().contains(controller)) {
            save();
            if (told) {
                tell(controller);
            }
        }
    }

    /**
     * Tells the listeners of a controller that was added, removed, turned on or off, or given
     * another extension; they find its state in it and the controllers in getControllers.
     */
    public void addListener(EventHandler listener) {
        listeners.add(listener);
    }

    private void tell(ControllerDescriptor controller) {
        // Works on a copy, so a listener may add listeners while being told.
        for (EventHandler listener : List.copyOf(listeners)) {
            listener.eventOccurred(controller);
        }
    }

    /** The controllers the user has added. */
    public PortList getControllers() {
        return controllers;
    }

    public void add(ControllerDescriptor controller) {
        // Builds a new list and passes it to setItems, so the port list gets the whole list at
        // once.
        final List<Object> now = new ArrayList<>(controllers.getItems());
        now.add(controller);
        controllers.setItems(now);
        save();
        tell(controller);
    }

    /** Removes the controller; keep saves the controllers left. */
    public void remove(ControllerDescriptor controller, boolean keep) {
        final List<Object> now = new ArrayList<>(controllers.getItems());
        now.remove(controller);
        controllers.setItems(now);
        // With keep false, the file still lists the removed controller.
        if (keep) {
            save();
        }
        tell(controller);
    }

    /** The extensions the program has; a controller runs one of them. */
    public List<Extension> getExtensions() {
        return extensions;
    }

    /** The connected ports. */
    public PortList getDevices() {
        return devices;
    }

    public PortList getMidiInputs() {
        return midiInputs;
    }

    public PortList getMidiOutputs() {
        return midiOutputs;
    }
}
