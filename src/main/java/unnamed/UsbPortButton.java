/*
 * Shows the USB device chosen for a port as the button text, kept in step with the port's value
 * through follow, with "None" for null. Each click rebuilds a popup of the currently connected
 * devices plus None and shows it just below the button. Picking an item writes that device, or
 * null, back into the port.
 */
package unnamed;

import com.drarovan.flt.prefs.UsbPort;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A button that shows the USB device chosen for a port; a click offers the connected devices.
 */
public class UsbPortButton extends Button {
    private final JPopupMenu menu = new JPopupMenu();

    private UsbPortButton(UsbPort port) {
        super(null);
        follow(port.getPort(), device -> ((JButton) component).setText(device == null ? "None" : (String) device));
        component.setComponentPopupMenu(menu);
        offer(port);
        setAction(() -> {
            offer(port);
            menu.show(component, 0, component.getHeight());
        });
    }

    public static UsbPortButton create(UsbPort port) {
        return new UsbPortButton(port);
    }

    private void offer(UsbPort port) {
        // Cleared first so that repeated rebuilds do not stack duplicate items.
        menu.removeAll();
        for (String device : HardwarePorts.getInstance().getUsbDevices()) {
            final JMenuItem item = new JMenuItem(device);
            item.addActionListener(event -> port.getPort().set(device));
            menu.add(item);
        }
        final JMenuItem none = new JMenuItem("None");
        none.addActionListener(event -> port.getPort().set(null));
        menu.add(none);
    }
}
