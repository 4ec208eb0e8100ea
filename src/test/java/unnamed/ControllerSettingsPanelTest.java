/*
 * Points the user folder at a temporary folder, starts the application, adds a controller to the
 * document's control context and builds its settings panel. The tests then drive the panel's Swing
 * widgets and check the controller model, the listener calls, and what a freshly loaded
 * ControlContext reads from the saved preferences. Widgets are found by a depth-first walk of the
 * component tree that matches each component's Widget by type and predicate, and icon widgets are
 * matched by accessible name. The developer property is cleared after each test so later panels
 * are built without the developer menu.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ChoiceItem;
import com.drarovan.flt.prefs.ControlContext;
import com.drarovan.flt.prefs.ControlGroup;
import com.drarovan.flt.prefs.ControlItem;
import com.drarovan.flt.prefs.ControllerDescriptor;
import com.drarovan.flt.prefs.PathItem;
import com.drarovan.flt.prefs.RangeItem;
import com.drarovan.flt.prefs.TextItem;
import com.drarovan.flt.prefs.ValueItem;
import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ControllerSettingsPanelTest {
    /**
     * A new folder for each test, so each test's saved preferences start empty.
     */
    @TempDir
    Path folder;

    private ControlContext context;
    private ControllerDescriptor controller;
    private ControllerSettingsPanel panel;
    /**
     * Records every notification from the context's listener in call order.
     */
    private final List<Object> told = new ArrayList<>();

    @BeforeEach
    void start() {
        // Must be set before main so the started program keeps its user files here.
        System.setProperty("flt.user", folder.toString());
        Application.main(new String[0]);
        context = Application.current().getDocument().getContext();
        controller = new ControllerDescriptor(context);
        // The first extension is set before the panel is built, so the panel opens showing that
        // extension's info.
        controller.setExtension(context.getExtensions().get(0));
        context.add(controller);
        // Added after the controller, so adding it is not recorded.
        context.addListener(told::add);
        panel = ControllerSettingsPanel.create(controller);
    }

    @AfterEach
    void stop() {
        System.clearProperty("flt.developer");
    }

    /**
     * Searches from the panel's top component.
     */
    private <T> T widget(Class<T> type, Predicate<T> wanted) {
        return widget(panel.getComponent(), type, wanted);
    }

    /**
     * Checks a component before its children and returns the first match found, or null when
     * nothing under the part matches.
     */
    private static <T> T widget(Component part, Class<T> type, Predicate<T> wanted) {
        if (type.isInstance(Widget.of(part)) && wanted.test(type.cast(Widget.of(part)))) {
            return type.cast(Widget.of(part));
        }
        // Only AWT containers have children to descend into.
        if (part instanceof java.awt.Container holder) {
            for (Component child : holder.getComponents()) {
                final T found = widget(child, type, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The widget showing that icon. */
    private <T extends Widget> T icon(Class<T> type, String file) {
        return widget(type, w -> file.equals(w.getComponent().getAccessibleContext().getAccessibleName()));
    }

    /** The first controller of the preferences as the next start reads them. */
    private ControllerDescriptor restarted() {
        // A separate context that loads from disk, so checks see only what was saved, not the
        // running model.
        final ControlContext next = new ControlContext();
        next.load();
        return (ControllerDescriptor) next.getControllers().getItems().get(0);
    }

    /** Chooses the program's "Example" extension, which declares every part the panel shows. */
    private void useExample() {
        ((JComboBox<?>) widget(ComboBox.class, c -> c.getSelectedValue().get() == controller).getComponent())
                .setSelectedItem(context.getExtensions().get(1));
    }

    @Test
    void thePanelIsMadeAgainWhenTheControllersInfoChanges() {
        // Kept to show that the change below builds a new root.
        final Widget first = panel.getRoot();
        assertTrue(widget(Frame.class, f -> "Generic MIDI Keyboard".equals(f.getTooltip().get())).getVisible().isOn());
        assertEquals("Generic MIDI Keyboard", ((javax.swing.JLabel) widget(Label.class, l -> true).getComponent()).getText());
        // Clearing the extension rebuilds the panel, and the name falls back to "none".
        controller.setExtension(null);
        assertNotSame(first, panel.getRoot());
        assertEquals("none", controller.getName().get());
        // The host holds one child per controller, so connectAnother raises the count from 1 to 2.
        final Widget panels = Application.current().createControllerPanels();
        assertEquals(1, panels.getComponent().getComponentCount());
        controller.connectAnother();
        assertEquals(2, panels.getComponent().getComponentCount());
        // With no model the panel has no root.
        panel.getModel().set(null);
        assertNull(panel.getRoot());
    }

    @Test
    void renamingPoweringOffAndRemovingChangeThePreferences() {
        final TextField name = widget(TextField.class, f -> true);
        ((JTextField) name.getComponent()).setText("My keys");
        final ToggleButton power = icon(ToggleButton.class, "device_on.svg");
        // The slider widget's first child is its JSlider.
        final Component slide = widget(Slider.class, s -> true).getComponent().getComponent(0);
        power.doClick();
        assertEquals("My keys", controller.getLabel().get());
        // Powering off disables the controller and also the name field and the slider.
        assertFalse(controller.getEnabled().isOn() || power.isOn() || name.getComponent().isEnabled() || slide.isEnabled());
        // A second start reads the saved preferences back from the same user folder.
        Application.main(new String[0]);
        final ControllerDescriptor kept = (ControllerDescriptor) Application.current().getDocument().getContext()
                .getControllers().getItems().get(0);
        assertFalse(kept.getEnabled().isOn());
        assertEquals("My keys", kept.getLabel().get());
        // The first start's panel still works, and powering on re-enables its field and slider.
        power.doClick();
        assertTrue(name.getComponent().isEnabled() && slide.isEnabled());

        // The close button removes the controller from the context.
        icon(Button.class, "close.svg").doClick();
        assertTrue(context.getControllers().getItems().isEmpty());
        // The listener received the controller three times over the steps above.
        assertEquals(List.of(controller, controller, controller), told);
        Application.main(new String[0]);
        // The removal is saved too, and the next start finds no controllers.
        assertTrue(Application.current().getDocument().getContext().getControllers().getItems().isEmpty());
    }

    @Test
    void eachToggleSetsItsFlag() {
        useExample();
        final ToggleButton settings = icon(ToggleButton.class, "controller_setttings.svg");
        assertTrue(settings.getEnabled().isOn());
        // One click on each flips its flag. Notifications end off and the other four end on, so
        // notifications started on and the others off.
        for (String toggle : List.of("controller_setttings.svg", "controller_notification.svg",
                "show_clip_launcher_frame.svg", "follow_controller_scrolling.svg", "controller_takeover.svg")) {
            icon(ToggleButton.class, toggle).doClick();
        }
        assertTrue(controller.getSettingsEnabled().isOn() && controller.getClipLauncher().isOn()
                && controller.getFollowScrolling().isOn() && controller.getTakeover().isOn());
        assertFalse(controller.getNotificationsEnabled().isOn());
        // The takeover flag is written to the saved preferences.
        assertTrue(restarted().getTakeover().isOn());

        // With no extension the settings toggle is disabled and the takeover toggle is absent.
        controller.setExtension(null);
        assertFalse(icon(ToggleButton.class, "controller_setttings.svg").getEnabled().isOn());
        assertNull(icon(ToggleButton.class, "controller_takeover.svg"));
    }

    @Test
    void choosingPortsSetsTheControllersPortsAndLightsTheIndicator() {
        ((JComboBox<?>) widget(ComboBox.class, c -> c.getSelectedValue().get() != controller).getComponent()).setSelectedItem("Keystation 49");
        assertEquals("Keystation 49", controller.getMidiInPorts().get(0).getPort().get());
        useExample();
        final Indicator indicator = widget(Indicator.class, i -> true);
        // The hollow circle shows while not connected.
        assertEquals("○", ((javax.swing.JLabel) indicator.getComponent()).getText());
        ((JComboBox<?>) widget(ComboBox.class, c -> c.getSelectedValue().get() != controller).getComponent()).setSelectedItem("IAC Bus 1");
        final UsbPortButton usb = widget(UsbPortButton.class, b -> true);
        ((JMenuItem) usb.getComponent().getComponentPopupMenu().getComponent(0)).doClick();
        assertEquals("USB Control Surface", controller.getUsbPorts().get(0).getPort().get());
        assertTrue(controller.isConnected());
        assertEquals("●", ((javax.swing.JLabel) indicator.getComponent()).getText());
        assertEquals("IAC Bus 1", restarted().getMidiOutPorts().get(0).getPort().get());
    }

    @Test
    void choosingAnExtensionRunsIt() {
        useExample();
        assertEquals("Example", controller.getName().get());
        // Changing the extension notifies the listener once.
        assertEquals(List.of(controller), told);
        final ComboBox chooser = widget(ComboBox.class, c -> c.getSelectedValue().get() == controller);
        ((JComboBox<?>) chooser.getComponent()).setSelectedItem(controller);
        assertEquals(context.getExtensions().get(1), controller.getExtension());
        ((JComboBox<?>) widget(ComboBox.class, c -> c.getSelectedValue().get() != controller).getComponent()).setSelectedItem("IAC Bus 1");
        ((JComboBox<?>) chooser.getComponent()).setSelectedItem(controller.getExtension());
        assertEquals("IAC Bus 1", controller.getMidiOutPorts().get(0).getPort().get(), "the running extension chosen again keeps its ports");
        assertEquals("Example", restarted().getDefaultInfo().getName());
    }

    @Test
    void eachSettingsItemKindSetsItsValue() {
        useExample();
        // Items of the first group, indexed as the assertions below use them: 1 sensitivity, 2
        // mode, 3 presets folder, 4 value, 5 toggle.
        final List<Object> items = ((ControlGroup) controller.getPortList().getItems().get(0)).getItems().stream().map(i -> (Object) i).toList();
        final RangeItem sensitivity = (RangeItem) items.get(1);
        final Slider slider = widget(Slider.class, s -> true);
        // The slider widget holds the JSlider at child 0 and the typed field at child 1.
        final JTextField typed = (JTextField) slider.getComponent().getComponent(1);
        final javax.swing.JSlider slide = (javax.swing.JSlider) slider.getComponent().getComponent(0);
        slide.setValue(100);
        typed.setText("150 %");
        // "150 %" is not taken: the value stays 100 and the field is rewritten to "100 %".
        typed.postActionEvent();
        assertEquals(100.0, sensitivity.getValue().getDouble());
        assertEquals("100 %", typed.getText());
        // Reset returns the sensitivity to 50.
        widget(Button.class, b -> "Reset".equals(((AbstractButton) b.getComponent()).getText())).doClick();
        assertEquals(50.0, sensitivity.getValue().getDouble());
        typed.setText("7.4");
        typed.postActionEvent();
        // The typed 7.4 is stored as 7.
        assertEquals(7.0, sensitivity.getValue().getDouble());
        slide.setValue(3);
        typed.setText("loud");
        // Text that is not a number leaves the slider's value 3.
        typed.postActionEvent();
        assertEquals(3.0, sensitivity.getValue().getDouble());

        ((AbstractButton) widget(Tabs.class, t -> true).getComponent().getComponent(2)).doClick();
        assertEquals("Clips", ((ChoiceItem) items.get(2)).getTarget().get());
        // The path is set on the picker's value directly, not through a dialog.
        widget(FilePicker.class, p -> true).getSelectedValue().set(new File("/presets"));
        ((JComboBox<?>) widget(Dropdown.class, d -> true).getComponent()).setSelectedItem("Desk");
        assertEquals("Desk", ((ValueItem) items.get(4)).getTarget().get());
        widget(Checkbox.class, c -> true).doClick();
        // One click turns the item off, so it started on.
        assertFalse(((TextItem) items.get(5)).getTarget().isOn());

        // Every value set above is read back from the saved preferences.
        final ControllerDescriptor kept = restarted();
        final List<ControlItem> read = ((ControlGroup) kept.getPortList().getItems().get(0)).getItems();
        assertEquals(3.0, ((RangeItem) read.get(1)).getValue().get());
        assertEquals("Clips", ((ChoiceItem) read.get(2)).getTarget().get());
        assertEquals(new File("/presets"), ((PathItem) read.get(3)).getTarget().get());
        assertEquals("Desk", ((ValueItem) read.get(4)).getTarget().get());
        assertFalse(((TextItem) read.get(5)).getTarget().isOn());
    }

    @Test
    void theValueFormatterSnapsToTheStepAndReadsTheUnit() throws ParseException {
        final ValueFormatter quarters = new ValueFormatter("Gain", new RangeItem("Gain", 0, 1, 0.25, "dB", 0));
        // The 0.25 step snaps 0.3 to 0.25, and the label shows three decimals and the unit.
        assertEquals("Gain:  0.250 dB", quarters.label(0.3));
        // With both flags false: six decimals and no unit.
        assertEquals("0.250000", quarters.format(0.3, false, false));
        // 5 is halfway between the steps 4 and 6 and goes to 6. With both flags true it is shown
        // as an integer with its unit.
        assertEquals("6 st", new ValueFormatter("Pitch", new RangeItem("Pitch", 0, 12, 2, "st", 0)).format(5, true, true));
        // Spaces and the unit are dropped, and -3.5 is returned even though it is outside 0 to 1.
        assertEquals(-3.5, quarters.parse(" -3.5 dB", 0));
        // A unit with no number fails to parse.
        assertThrows(ParseException.class, () -> quarters.parse("dB", 0));
    }

    @Test
    void helpFolderOscEditorAndRevealHandTheirFilesToTheDesktop() throws Exception {
        useExample();
        final File folder = new File(Application.current().getUser(), "Controllers/Example");
        // The folder button creates the extension's folder under the user folder and shows it.
        icon(Button.class, "browser.svg").doClick();
        assertTrue(folder.equals(FileExplorer.getInstance().getShown()) && folder.isDirectory());
        icon(Button.class, "help.svg").doClick();
        assertEquals(new File(folder, "Example.html"), FileExplorer.getInstance().getShown());
        assertTrue(Files.readString(FileExplorer.getInstance().getShown().toPath()).contains("<h1>Example</h1>"));
        // The OSC file lists one address per setting item, in item order, under /Example/Settings.
        widget(Button.class, b -> "OSC".equals(((AbstractButton) b.getComponent()).getText())).doClick();
        assertEquals(List.of("/Example/Settings/Reset sensitivity", "/Example/Settings/Knob sensitivity", "/Example/Settings/Mode",
                "/Example/Settings/Presets folder", "/Example/Settings/Display name", "/Example/Settings/Lights"),
                Files.readAllLines(FileExplorer.getInstance().getShown().toPath()));
        widget(Button.class, b -> "Edit".equals(((AbstractButton) b.getComponent()).getText())).doClick();
        assertEquals(new File(folder, "ExampleExtension.java"), FileExplorer.getInstance().getShown());
        assertTrue(Files.readString(FileExplorer.getInstance().getShown().toPath()).contains("class ExampleExtension implements"));
        // Cleared so the next check proves the context menu itself showed the file.
        FileExplorer.getInstance().show(null);
        panel.contextMenu(0, 0, ClickMode.Hnt).find("Open File").doClick();
        assertEquals(new File(folder, "ExampleExtension.java"), FileExplorer.getInstance().getShown());

        controller.setExtension(null);
        // Without an extension there is no Open File entry, and Edit is hidden.
        assertNull(panel.contextMenu(0, 0, ClickMode.Hnt).find("Open File"));
        assertFalse(widget(Button.class, b -> "Edit".equals(((AbstractButton) b.getComponent()).getText())).getVisible().isOn());
    }

    @Test
    void theDeveloperMenuSimulatesTheDeviceAndListsIt() {
        assertNull(panel.contextMenu(0, 0, ClickMode.Hnt).find("Simulate device connected"));
        System.setProperty("flt.developer", "true");
        // Rebuilt after the property is set, since the first panel was built without it.
        panel = ControllerSettingsPanel.create(controller);
        assertNotNull(widget(ToggleButton.class, t -> "None".equals(((AbstractButton) t.getComponent()).getText())));
        panel.contextMenu(0, 0, ClickMode.Hnt).find("Simulate device connected").doClick();
        assertTrue(controller.hasFile() && controller.isConnected());
        // Once connected, the connect entry is gone and the disconnect entry is offered.
        assertNull(panel.contextMenu(0, 0, ClickMode.Hnt).find("Simulate device connected"));
        panel.contextMenu(0, 0, ClickMode.Hnt).find("Simulate device disconnected").doClick();
        assertFalse(controller.hasFile() || controller.isConnected());

        // The hardware GUI entry appears only after choosing Example, which brings one hardware
        // surface.
        assertNull(panel.contextMenu(0, 0, ClickMode.Hnt).find("Show simulated hardware GUI"));
        useExample();
        assertEquals(1, controller.getSurface().getHost().getHardwareSurfaces().size());
        assertNotNull(panel.contextMenu(0, 0, ClickMode.Hnt).find("Show simulated hardware GUI"));

        // This adds a second controller, and the saved first one keeps Example.
        panel.contextMenu(0, 0, ClickMode.Hnt).find("Simulate connect another instance").doClick();
        assertEquals(2, context.getControllers().getItems().size());
        assertEquals("Example", restarted().getDefaultInfo().getName());
    }
}
