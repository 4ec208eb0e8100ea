package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.PortList;
import com.drarovan.ramona.core.BindableValue;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import unnamed.BooleanValue;
import unnamed.ControllerInfo;
import unnamed.DeviceInfo;
import unnamed.EditableInfo;
import unnamed.Extension;
import unnamed.HardwarePorts;
import unnamed.Strings;
import unnamed.TextValue;
import unnamed.MappedValue;

/**
 * A controller the user has added: its label, whether it is on, the extension it runs, the ports
 * chosen for that extension's MIDI inputs, outputs and USB ports, its toggles and the settings
 * its extension declares. Its model is the info of its extension; a change of any of its values
 * is kept in the preferences.
 */
public class ControllerDescriptor {
    /** The info of a controller that runs no extension. */
    private static final ControllerInfo NONE = new ControllerInfo("none", 0, 0, 0, null, false, false, false, new DeviceInfo(null));

    private final ControlContext context;
    private final ObjectProperty model = new ObjectProperty(NONE);
    private final TextValue name = new TextValue("name", this, NONE.getName());
    private final TextValue label = new TextValue("label", this, "");
    private final BooleanValue enabled = new BooleanValue("enabled", this, true);
    private final BooleanValue settingsEnabled = new BooleanValue("settings_enabled", this, false);
    private final BooleanValue notifications = new BooleanValue("notifications", this, true);
    private final BooleanValue clipLauncher = new BooleanValue("clip_launcher", this, false);
    private final BooleanValue followScrolling = new BooleanValue("follow_scrolling", this, false);
    private final BooleanValue takeover = new BooleanValue("takeover", this, false);
    private final PortList settings = new PortList(List.of());
    private final Map<String, BindableValue> values = new LinkedHashMap<>();
    private Extension extension;
    private List<DeviceSelection> midiIn = List.of();
    private List<DeviceSelection> midiOut = List.of();
    private List<UsbPort> usb = List.of();
    private Surface surface;

    public ControllerDescriptor(ControlContext context) {
        this.context = context;
        Stream.of(label, enabled, settingsEnabled, notifications, clipLauncher, followScrolling, takeover).forEach(this::keep);
    }

    private void keep(BindableValue value) {
        keep(value.getKey(), value);
    }

    /** Keeps the value: each change is saved, and told to the context's listeners when it turns the controller on or off. */
    private void keep(String key, BindableValue value) {
        values.put(key, value);
        value.addListener(event -> context.changed(this, value == enabled));
    }

    /** The values the preferences keep, by key. */
    Map<String, BindableValue> getValues() {
        return values;
    }

    public Extension getExtension() {
        return extension;
    }

    /** Runs the extension (null for none): its ports and settings replace the old ones. */
    public void setExtension(Extension extension) {
        this.extension = extension;
        final ControllerInfo info = extension == null ? NONE : extension.getInfo();
        values.keySet().removeIf(key -> key.contains("."));
        midiIn = ports("midi_in.", info.getPortCount(), DeviceSelection::new);
        midiOut = ports("midi_out.", info.getOutputCount(), DeviceSelection::new);
        usb = ports("usb.", info.getUsbCount(), UsbPort::new);
        final List<ControlGroup> groups = extension == null ? List.of() : extension.createSettings();
        for (ControlGroup group : groups) {
            group.getItems().stream().filter(item -> item.value != null)
                    .forEach(item -> keep("setting." + group.getLabel() + "." + item.getLabel(), item.value));
        }
        settings.setItems(groups);
        name.set(info.getName());
        model.set(info);
        context.changed(this, true);
    }

    private <T extends DeviceSelection> List<T> ports(String key, int count, java.util.function.Supplier<T> kind) {
        final List<T> ports = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ports.add(kind.get());
            keep(key + i, ports.get(i).getPort());
        }
        return ports;
    }

    /** The info of the extension it runs. */
    public ObjectProperty getModel() {
        return model;
    }

    public ControllerInfo getDefaultInfo() {
        return (ControllerInfo) model.get();
    }

    /** The entries of the extension chooser: this controller as it is, none, and the program's extensions. */
    public List<Object> getExtensions() {
        final List<Object> entries = new ArrayList<>(List.of(this));
        entries.add(null);
        entries.addAll(context.getExtensions());
        return entries;
    }

    /** The extension's name. */
    public TextValue getName() {
        return name;
    }

    /** The user's name for the controller. */
    public TextValue getLabel() {
        return label;
    }

    /** What the label field shows while empty: the extension's name. */
    public TextValue getHint() {
        return name;
    }

    public String getHelpText() {
        return getDefaultInfo().getName();
    }

    public BooleanValue getEnabled() {
        return enabled;
    }

    public BooleanValue getSettingsEnabled() {
        return settingsEnabled;
    }

    public BooleanValue getNotificationsEnabled() {
        return notifications;
    }

    public BooleanValue getClipLauncher() {
        return clipLauncher;
    }

    public BooleanValue getFollowScrolling() {
        return followScrolling;
    }

    public BooleanValue getTakeover() {
        return takeover;
    }

    /** Whether the clip launcher toggle shows: while the controller is on. */
    public BooleanValue getVisible() {
        return enabled;
    }

    /** Whether the follow scrolling toggle shows: while the clip launcher is on. */
    public BooleanValue getFollowVisible() {
        return clipLauncher;
    }

    /** Whether the extension chooser shows: while the controller is on. */
    public BooleanValue getExtensionVisible() {
        return enabled;
    }

    /** Whether the OSC button shows: while there are settings to list. */
    public BindableValue getOscVisible() {
        return new MappedValue(settings, groups -> !((List<?>) groups).isEmpty());
    }

    public BindableValue getEditable() {
        return new MappedValue(model, info -> info instanceof EditableInfo);
    }

    /** A value by its name in the settings expressions. */
    public BindableValue getValue(String path) {
        return path.equals("control_surface_settings.preference_categories.count")
                ? new MappedValue(settings, groups -> ((List<?>) groups).size()) : null;
    }

    /** The categories of the extension's settings. */
    public PortList getPortList() {
        return settings;
    }

    public List<DeviceSelection> getMidiInPorts() {
        return midiIn;
    }

    public List<DeviceSelection> getMidiOutPorts() {
        return midiOut;
    }

    public List<UsbPort> getUsbPorts() {
        return usb;
    }

    /** The MIDI ports chosen. */
    public List<DeviceSelection> getPorts() {
        final List<DeviceSelection> ports = new ArrayList<>(midiIn);
        ports.addAll(midiOut);
        return ports;
    }

    public List<DeviceSlot> getDeviceList() {
        return Stream.concat(getPorts().stream(), usb.stream()).map(DeviceSlot::new).toList();
    }

    /** Writes the OSC addresses of its settings to a file in its folder, which the desktop opens. */
    public void generateOscList() {
        final List<String> addresses = new ArrayList<>();
        for (Object group : settings.getItems()) {
            for (ControlItem item : ((ControlGroup) group).getItems()) {
                addresses.add("/" + getDefaultInfo().getName() + "/" + ((ControlGroup) group).getLabel() + "/" + item.getLabel());
            }
        }
        final File list = new File(getDefaultInfo().getFolder(Application.current().getUser()), "OSC.txt");
        try {
            Files.createDirectories(list.getParentFile().toPath());
            Files.write(list.toPath(), addresses);
        } catch (IOException failed) {
            throw new UncheckedIOException(failed);
        }
        Strings.getDialogs().open(null, list);
    }

    /** Whether its MIDI ports are all chosen and connected. */
    public boolean isConnected() {
        return !getPorts().isEmpty() && getPorts().stream().allMatch(DeviceSelection::isActive);
    }

    /** Whether its simulated device is connected. */
    public boolean hasFile() {
        return HardwarePorts.getInstance().isPresent(simulated());
    }

    /** Whether it has MIDI ports a simulated device can offer. */
    public boolean isSimulatable() {
        return !getPorts().isEmpty();
    }

    private String simulated() {
        return getDefaultInfo().getName() + " (simulated)";
    }

    /** Connects a simulated device and chooses its ports. */
    public void simulateConnect() {
        HardwarePorts.getInstance().connect(simulated());
        getPorts().forEach(port -> port.getPort().set(simulated()));
    }

    public void simulateDisconnect() {
        HardwarePorts.getInstance().disconnect(simulated());
    }

    /** Adds another controller running the same extension, as when a second one is plugged in. */
    public void connectAnother() {
        final ControllerDescriptor another = new ControllerDescriptor(context);
        another.setExtension(extension);
        context.add(another);
    }

    /** Its running extension, or null. */
    public Surface getSurface() {
        return surface;
    }

    /** Set by the control surface that runs its extension. */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void showHardwareGui() {
        surface.showHardwareGui();
    }
}
