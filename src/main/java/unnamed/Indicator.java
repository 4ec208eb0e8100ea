/*
 * Shows a filled dot when every chosen port's current value is among the PortList's items, else a
 * hollow one. It recomputes whenever the device list changes or any chosen port changes, so the
 * dot follows connections without being polled.
 */
package unnamed;

import com.drarovan.flt.prefs.DeviceSelection;
import com.drarovan.ramona.core.PortList;
import java.util.List;
import javax.swing.JLabel;

/**
 * A light that is on (●) while every port chosen is among the connected devices, else off (○).
 */
public class Indicator extends Widget {
    private final PortList devices;
    private List<DeviceSelection> ports = List.of();

    private Indicator(PortList devices) {
        super(new JLabel());
        this.devices = devices;
        devices.addListener(event -> light());
    }

    public static Indicator create(List<DeviceSelection> ports, PortList devices) {
        final Indicator indicator = new Indicator(devices);
        indicator.setPorts(ports);
        return indicator;
    }

    public void setPorts(List<DeviceSelection> ports) {
        this.ports = ports;
        for (DeviceSelection port : ports) {
            port.getPort().addListener(event -> light());
        }
        light();
    }

    private void light() {
        // The isEmpty check is needed because allMatch is true on an empty stream; without it,
        // choosing no port would show the lamp on.
        final boolean on = !ports.isEmpty() && ports.stream().allMatch(port -> devices.getItems().contains(port.getPort().get()));
        ((JLabel) component).setText(on ? "●" : "○");
    }
}
