/*
 * Tests how the application loads controller entries from a controllers.properties file in a
 * temporary user folder and exposes them through the current document's control context. Each test
 * points the flt.user property at that folder, may write the file through started, and then runs
 * Application.main and reads the context, so the file has to be written before main runs. The
 * cases cover a fresh start, a surface that follows the enabled switch, parsing by value kind,
 * rewriting the file when the extension changes, and listener calls and saving on removal.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ControlContextTest {
    /**
     * JUnit gives each test its own empty folder, so a file written by one test is never seen by
     * another.
     */
    @TempDir
    Path folder;

    private Path file;

    @BeforeEach
    void start() {
        System.setProperty("flt.user", folder.toString());
        file = folder.resolve("controllers.properties");
    }

    /**
     * Writes one argument per line, in index.name=value form such as 0.label=Pad, and only then
     * starts the application.
     */
    private ControlContext started(String... lines) throws Exception {
        Files.write(file, List.of(lines));
        Application.main(new String[0]);
        return Application.current().getDocument().getContext();
    }

    private ControllerDescriptor first(ControlContext context) {
        return (ControllerDescriptor) context.getControllers().getItems().get(0);
    }

    @Test
    void aNewInstallationHasNoControllers() {
        Application.main(new String[0]);
        assertTrue(Application.current().getDocument().getContext().getControllers().getItems().isEmpty());
        assertFalse(Files.exists(file));
    }

    @Test
    void aControllerThatIsOnRunsItsExtensionOnAControlSurface() throws Exception {
        final ControllerDescriptor example = first(started("0.label=Pad", "0.extension=Example"));
        assertTrue(example.getSurface() instanceof unnamed.ControlSurface);
        example.getEnabled().set(false);
        assertNull(example.getSurface());
        example.getEnabled().set(true);
        assertTrue(example.getSurface() instanceof unnamed.ControlSurface);
    }

    @Test
    void theFileIsReadByTheKindOfEachValue() throws Exception {
        // In the setting key, the escaped backslash puts a backslash before the space in the file,
        // and properties parsing reads that as a literal space.
        final ControlContext context = started("0.label=Keys", "0.extension=Generic MIDI Keyboard", "0.enabled=false",
                "0.midi_in.0=IAC Bus 1", "0.setting.Keys.Velocity\\ sensitivity=20", "1.label=Gone", "1.extension=Unknown",
                "1.midi_in.0=IAC Bus 1");
        final ControllerDescriptor keys = first(context);
        assertEquals("Keys", keys.getLabel().get());
        assertFalse(keys.getEnabled().isOn());
        assertEquals("IAC Bus 1", keys.getMidiInPorts().get(0).getPort().get());
        assertEquals(20.0, ((RangeItem) ((ControlGroup) keys.getPortList().getItems().get(0)).getItems().get(0)).getValue().get());
        // Index 1 names an extension that is not found, so its extension stays null and its
        // midi_in line gives no ports.
        final ControllerDescriptor gone = (ControllerDescriptor) context.getControllers().getItems().get(1);
        assertNull(gone.getExtension());
        assertTrue(gone.getMidiInPorts().isEmpty());
    }

    @Test
    void anotherExtensionDropsTheOldPortsAndSettings() throws Exception {
        final ControllerDescriptor keys = first(started("0.label=Keys", "0.extension=Generic MIDI Keyboard", "0.midi_in.0=IAC Bus 1"));
        keys.setExtension(null);
        final String kept = Files.readString(file);
        assertFalse(kept.contains("midi_in") || kept.contains("setting."));
        assertTrue(kept.contains("0.extension=\n") || kept.contains("0.extension=\r\n"));
    }

    @Test
    void listenersHearOfAddedControllersOnlyAndRemovingMayLeaveTheFile() throws Exception {
        final ControlContext context = started("0.label=Keys", "0.extension=Generic MIDI Keyboard");
        final List<Object> told = new ArrayList<>();
        context.addListener(told::add);
        final ControllerDescriptor keys = first(context);
        // Three changes follow, but the expected list holds only the added controller and then
        // keys once, so one of the two switches on keys is not passed on.
        keys.connectAnother();
        final Object another = context.getControllers().getItems().get(1);
        keys.getEnabled().set(false);
        keys.getNotificationsEnabled().set(false);
        assertEquals(List.of(another, keys), told);

        context.remove(keys, false);
        assertEquals(List.of(another, keys, keys), told);
        assertTrue(Files.readString(file).contains("1.label"));
    }
}
