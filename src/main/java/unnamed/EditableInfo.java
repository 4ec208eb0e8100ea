package unnamed;

/**
 * The info of an extension the user can edit: its file opens in the editor.
 */
public class EditableInfo extends ControllerInfo {
    public EditableInfo(String name, int inputs, int outputs, int usb, String help, boolean supportFolder,
            boolean takeover, boolean beta, DeviceInfo info) {
        super(name, inputs, outputs, usb, help, supportFolder, takeover, beta, info);
    }
}
