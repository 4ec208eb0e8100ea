package unnamed;

import java.io.File;

/**
 * What an extension tells of the controllers it runs: their name, their MIDI inputs, MIDI outputs
 * and USB ports, whether it has help, a support folder, takeover, or is a beta, and its file.
 */
public class ControllerInfo {
    private final String name;
    private final int inputs;
    private final int outputs;
    private final int usb;
    private final String help;
    private final boolean supportFolder;
    private final boolean takeover;
    private final boolean beta;
    private final DeviceInfo info;

    /** help is the help file's name in the support folder, or null. */
    public ControllerInfo(String name, int inputs, int outputs, int usb, String help, boolean supportFolder,
            boolean takeover, boolean beta, DeviceInfo info) {
        this.name = name;
        this.inputs = inputs;
        this.outputs = outputs;
        this.usb = usb;
        this.help = help;
        this.supportFolder = supportFolder;
        this.takeover = takeover;
        this.beta = beta;
        this.info = info;
    }

    public String getName() {
        return name;
    }

    /** The number of MIDI inputs. */
    public int getPortCount() {
        return inputs;
    }

    public int getOutputCount() {
        return outputs;
    }

    public int getUsbCount() {
        return usb;
    }

    public boolean hasHelp() {
        return help != null;
    }

    /** The help page, written first from the program's own when missing. */
    public File getHelp(File user) {
        return DeviceInfo.written(user, new File("Controllers/" + name, help));
    }

    public boolean hasSupportFolder() {
        return supportFolder;
    }

    /** The controller's folder among the user's files, made first when missing. */
    public File getFolder(File user) {
        final File folder = new File(user, "Controllers/" + name);
        folder.mkdirs();
        return folder;
    }

    public boolean isTakeover() {
        return takeover;
    }

    public boolean isBeta() {
        return beta;
    }

    public DeviceInfo getInfo() {
        return info;
    }
}
