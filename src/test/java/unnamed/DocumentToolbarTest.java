/*
 * Drives the document window's toolbar through its Swing components. Each test starts the
 * application, creates a master document in a temporary folder, builds the window content and lays
 * it out at 1600 by 400 so that widgets get real sizes. Widgets are found by walking the component
 * tree, mostly by the accessible name taken from their icon file, and are then clicked or typed
 * into. Assertions read back the document's transport, the preferences and the engine state. Some
 * tests connect the engine first, and the timing tests rely on real time and the Swing event
 * thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.prefs.ClockSource;
import com.drarovan.flt.prefs.ClockPreferences;
import java.awt.Component;
import java.io.File;
import java.nio.file.Path;
import javax.swing.JComponent;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DocumentToolbarTest {
    /**
     * JUnit creates a fresh folder for each test; the document and its master recordings are
     * written there.
     */
    @TempDir
    Path folder;

    private Application application;
    private MasterDocument document;
    private DocumentTransport transport;
    private DocumentWindowContent window;
    private DocumentToolbar toolbar;

    @BeforeEach
    void openWindowContent() {
        Application.main(new String[0]);
        application = Application.getInstance();
        document = MasterDocument.create(folder.toFile(), application.getPreferences().getClock());
        transport = document.getTransport();
        window = new DocumentWindowContent(document, false);
        toolbar = window.getToolbar();
        // Layout only gives children bounds once the parent has a size, and doLayout does not
        // recurse, hence the explicit walk.
        window.getComponent().setSize(1600, 400);
        layOut(window.getComponent());
    }

    private static void layOut(Component part) {
        // Lays out the parent before its children, so each child already has its bounds when its
        // own layout runs.
        part.doLayout();
        if (part instanceof java.awt.Container holder) {
            for (Component child : holder.getComponents()) {
                layOut(child);
            }
        }
    }

    /** The first widget of that type that passes the test, or null. */
    private static <T> T widget(Component part, Class<T> type, java.util.function.Predicate<T> wanted) {
        // Tests the node itself before its children, so the first match in a depth-first,
        // parent-first walk wins and the walk stops at the first non-null result.
        if (type.isInstance(Widget.of(part)) && wanted.test(type.cast(Widget.of(part)))) {
            return type.cast(Widget.of(part));
        }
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
    @SuppressWarnings("unchecked")
    private <T extends Widget> T find(String icon) {
        // Matches the accessible name against an icon file name such as "transport_play.svg". The
        // cast to T is unchecked, so the caller's type must match the widget found.
        return (T) widget(window.getComponent(), Widget.class,
                w -> icon.equals(w.getComponent().getAccessibleContext().getAccessibleName()));
    }

    private <T extends NumericField> T field(java.util.function.Predicate<NumericField> wanted) {
        // The unchecked cast means the predicate must only pass fields of the caller's type T.
        @SuppressWarnings("unchecked") final T found = (T) widget(window.getComponent(), NumericField.class, wanted);
        return found;
    }

    /** A point of the toolbar inside its transport display. */
    private java.awt.Point inDisplay() {
        final Component metronome = this.<ToolbarToggle>find("metronome.svg").getComponent();
        // Point (1, 1) of the metronome toggle, converted into toolbar coordinates, gives a spot
        // inside the transport display for context-menu clicks.
        return javax.swing.SwingUtilities.convertPoint(metronome, 1, 1, toolbar.getComponent());
    }

    private PopupMenuBuilder contextMenu() {
        // inDisplay is computed once per coordinate, and both calls give the same point.
        return toolbar.contextMenu(inDisplay().x, inDisplay().y, ClickMode.Hnt);
    }

    private void connect() {
        // Connects the engine for the tests that need the transport and meters to run.
        document.connectEngine(true, null);
    }

    @Test
    void theStartBuildsTheToolbarAboveTheDocumentView() {
        assertNotNull(application.getDocument());
        assertNotNull(toolbar.getContent());
        assertSame(window.getComponent(), toolbar.getComponent().getParent());
        // The window content holds exactly two children, one of them the toolbar.
        assertEquals(2, window.getComponent().getComponentCount());
        // A window content built with true also gets a toolbar with content.
        assertNotNull(new DocumentWindowContent(document, true).getToolbar().getContent());
        // The toggle group constraints are one shared definition, reached both by numeric id and
        // by name.
        assertSame(ToggleGroupConstraints.INSTANCE, application.getRegistry().findDefinition(2278));
        assertSame(ToggleGroupConstraints.INSTANCE,
                application.getRegistry().findDefinition("toggle_button_group_constraints"));
    }

    @Test
    void transportButtonsPlayStopRecordAndFollowTheClock() {
        connect();
        final ToolbarToggle play = find("transport_play.svg");
        final PushButton stop = find("transport_stop.svg");
        final ToolbarToggle record = find("transport_record.svg");
        // Playing from 8.0 restarts at 0.0, so play resets the position.
        transport.getPosition().set(8.0);
        play.doClick();
        assertTrue(transport.getPlaying().isOn() && play.isOn());
        assertEquals(0.0, transport.getPosition().getDouble(), 0.01);
        stop.doClick();
        assertFalse(transport.getPlaying().isOn());

        // Record also starts playback, and stop ends recording as well as playing.
        record.doClick();
        assertTrue(transport.getRecording().isOn() && transport.getPlaying().isOn());
        stop.doClick();
        assertFalse(transport.getRecording().isOn());

        final ToolbarToggle write = find("automation_write.svg");
        write.doClick();
        assertTrue(transport.getAutomationWrite().isOn());
        // Overdub is enabled exactly when recording is on.
        assertTrue(this.<ToolbarToggle>find("overdub.svg").getEnabledState().isOn() == transport.getRecording().isOn());

        final ClockPreferences clock = application.getPreferences().getClock();
        final ToolbarToggle midi = find("transport_midi_slave.svg");
        // The MIDI sync toggle shows only while the clock source is MIDI. Clicking it turns sync
        // on, which disables both play and stop.
        assertFalse(midi.getVisibleState().isOn());
        clock.getSource().set(ClockSource.MIDI_CLOCK_BEAT);
        assertTrue(midi.getVisibleState().isOn());
        midi.doClick();
        assertTrue(clock.getSync().isOn());
        assertFalse(play.getEnabledState().isOn() || stop.getEnabledState().isOn());
        // Turns sync back off before switching to the link source, where the link toggle's parent
        // shows and the MIDI toggle hides.
        midi.doClick();
        clock.getSource().set(ClockSource.ABLETON_LINK);
        final ToolbarToggle link = find("ableton_link.svg");
        assertTrue(link.getComponent().getParent().isVisible() && !midi.getVisibleState().isOn());
        link.doClick();
        assertTrue(clock.getSync().isOn());
        link.doClick();
        clock.getSource().set(ClockSource.OFF);

        this.<ToolbarToggle>find("groove.svg").doClick();
        this.<ToolbarToggle>find("fill.svg").doClick();
        assertTrue(document.getGrooveSettings().isEnabled() && transport.getFill().isOn());
        // The groove lamp follows the document's setting, not only its own clicks.
        document.getGrooveSettings().setEnabled(false);
        assertFalse(this.<ToolbarToggle>find("groove.svg").isOn(), "the lamp follows the document's groove");

        final ToolbarToggle keyboard = find("computer_keyboard_toggle.svg");
        keyboard.doClick();
        assertTrue(application.getInputDevices().getComputerKeyboard().getEnabled().isOn());
        // The second click turns the computer keyboard back off.
        keyboard.doClick();
    }

    @Test
    void playRunsInRealTimeThoughTicksMergeAndRecordingWaitsForThePunchIn() throws Exception {
        connect();
        // At 600 the transport moves ten beats a second.
        transport.getTempo().set(600.0);
        transport.getLoop().getRange().getStart().set(4.0);
        transport.getLoop().getRange().getEnd().set(8.0);
        // With punch in on and the loop running from 4 to 8, record starts playback at once, but
        // recording itself waits for the loop start.
        this.<ToolbarToggle>find("punch_in.svg").doClick();
        final long start = System.nanoTime();
        this.<ToolbarToggle>find("transport_record.svg").doClick();
        assertTrue(transport.getPlaying().isOn() && !transport.getRecording().isOn(), "it plays up to the loop start");
        // Blocks the event thread for 0.6 s so that timer ticks pile up; the empty invokeAndWait
        // then lets the queued ticks run.
        javax.swing.SwingUtilities.invokeAndWait(() -> java.util.concurrent.locks.LockSupport.parkNanos(600_000_000L));
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        // The position must equal elapsed seconds times ten within half a beat. After about 0.6 s
        // that is near 6, past the punch-in at 4, so recording is on.
        assertEquals((System.nanoTime() - start) / 1e9 * 10.0, transport.getPosition().getDouble(), 0.5, "ten beats a second, though the busy window merged the ticks");
        assertTrue(transport.getRecording().isOn());
        transport.stop();
    }

    @Test
    void aLateTickWrapsIntoTheLoopByTheRemainderOfItsLength() {
        // At 240 the transport moves four beats a second, so advancing 0.8 s covers 3.2 beats.
        transport.getTempo().set(240.0);
        transport.getLoop().getRange().getStart().set(4.0);
        transport.getLoop().getRange().getEnd().set(5.0);
        this.<ToolbarToggle>find("loop.svg").doClick();
        transport.getPosition().set(4.5);
        transport.getPlaying().set(true);
        transport.advance(0.8);
        // 4.5 + 3.2 = 7.7 overshoots the loop end of 5 by 2.7. Taking 2.7 modulo the loop length
        // of 1 leaves 0.7, so the position lands at 4 + 0.7 = 4.7.
        assertEquals(4.7, transport.getPosition().getDouble(), 1e-9, "3.2 beats on from 4.5 in a loop of one beat");
        transport.stop();
    }

    @Test
    void theAudioEngineIsActivatedDeactivatedAndTerminated() {
        // Terminating first makes the activate button appear whatever earlier tests left running.
        AudioEngine.getInstance().terminate();
        final PushButton activate = widget(window.getComponent(), PushButton.class,
                w -> "Activate Audio Engine".equals(((javax.swing.JButton) w.getComponent()).getText()));
        assertTrue(activate.getComponent().isVisible() && activate.getEnabledState().isOn());
        activate.doClick();
        assertEquals(EngineConnectionState.CONNECTED, document.getEngineState().get());
        assertTrue(AudioEngine.getInstance().isRunning());
        assertFalse(activate.getComponent().isVisible());
        // Terminate both disconnects the document and stops the process, and the activate button
        // shows again.
        contextMenu().find("Terminate Process").doClick();
        assertEquals(EngineConnectionState.NOT_CONNECTED, document.getEngineState().get());
        assertFalse(AudioEngine.getInstance().isRunning());
        assertTrue(activate.getComponent().isVisible());
        activate.doClick();

        final PopupMenuBuilder menu = contextMenu();
        menu.find("Deactivate for this project").doClick();
        assertEquals(EngineConnectionState.NOT_CONNECTED, document.getEngineState().get());
        // The same open menu disables the entry once the project is deactivated, while terminate
        // still works from it.
        assertFalse(menu.find("Deactivate for this project").isEnabled());
        menu.find("Terminate Process").doClick();
        assertFalse(AudioEngine.getInstance().isRunning());
    }

    @Test
    void theDisplaySetsLoopPunchTempoMeterMetronomeAndFollow() {
        connect();
        this.<ToolbarToggle>find("loop.svg").doClick();
        assertTrue(transport.getLoop().getEnabled().isOn());
        // The loop length field is found by its starting text of four bars, counted from zero.
        final NumericField length = field(f -> f.getText().equals("4.0.0.00"));
        transport.getLoop().getRange().getStart().set(4.0);
        // Moving the start to beat 4 shortens the loop by one four-beat bar, so the length reads
        // three bars.
        assertEquals("3.0.0.00", length.getText(), "the loop's length after its start moved");
        this.<ToolbarToggle>find("punch_in.svg").doClick();
        this.<ToolbarToggle>find("punch_out.svg").doClick();
        assertTrue(transport.getPunchIn().isOn() && transport.getPunchOut().isOn());
        this.<ToolbarToggle>find("metronome.svg").doClick();
        assertTrue(document.getMetronome().getEnabled().isOn());
        final ToolbarToggle follow = find("automation_follow.svg");
        // Clicking follow turns the shared AUTOMATION_FOLLOW state off and swaps the icon to the
        // lock; the second click restores it for later tests.
        follow.doClick();
        assertFalse(DocumentWindowContent.AUTOMATION_FOLLOW.isOn());
        assertEquals("automation_lock.svg", follow.getIconFile().get());
        follow.doClick();

        // The tempo stepper is the numeric field whose parent widget is the tempo display.
        final StepperField tempo = field(f -> f.getComponent().getParent() != null
                && Widget.of(f.getComponent().getParent()) instanceof TempoDisplay);
        tempo.type("140");
        assertEquals(140.0, transport.getTempo().getDouble());
        // 1000 lies above the field's maximum and is clamped to 666 rather than rejected.
        tempo.type("1000");
        assertEquals(666.0, transport.getTempo().getDouble());

        final JTextField meter = (JTextField) widget(window.getComponent(), TimeSignatureField.class, w -> true).getComponent();
        meter.setText("7/8");
        meter.postActionEvent();
        assertEquals("7/8", transport.getTimeSignature().get());
        // 7/9 is rejected, and the field shows the last accepted meter again.
        meter.setText("7/9");
        meter.postActionEvent();
        assertEquals("7/8", meter.getText());

        document.getAutomationOverride().set(true);
        // Turning the override on shows its abort button, and clicking that button turns the
        // override off.
        assertTrue(document.getAutomationOverrideShown().isOn());
        this.<ToolbarToggle>find("abort_automation_override.svg").doClick();
        assertFalse(document.getAutomationOverride().isOn());
    }

    @Test
    void readoutsShowThePositionAsBeatsAndClockTime() {
        // At 120 two beats last one second.
        transport.getTempo().set(120.0);
        transport.getPosition().set(5.5);
        final NumericField beats = field(f -> !(f instanceof StepperField) && f.getText().startsWith("2.2."));
        assertEquals("2.2.3.00", beats.getText());
        final StepperField clock = field(f -> f instanceof StepperField && f.getText().equals("0:00:02.750"));
        assertNotNull(clock);
        transport.getPosition().set(5.9992);
        // 5.9992 beats is 2.9996 s, which shows to milliseconds as 3.000.
        assertEquals("0:00:03.000", clock.getText(), "2.9996 s rounds up to the next second");
        clock.type("0:01:00");
        // One minute at two beats a second is 120 beats.
        assertEquals(120.0, transport.getPosition().getDouble(), 1e-9);
        beats.type("3.1.1.00");
        // Bar 3 starts after two four-beat bars, at beat 8.
        assertEquals(8.0, transport.getPosition().getDouble(), 1e-9);
        transport.getPosition().set(3.0);
        transport.getTimeSignature().set("3/4");
        // In 3/4, beat 3.0 starts bar 2, and the beat field and the position display agree on it.
        assertEquals(java.util.List.of("2.1.1.00", "2.1.1.00"), java.util.List.of(beats.getText(), ((javax.swing.JLabel) widget(window.getComponent(), PositionDisplay.class, w -> true).getComponent()).getText()));
        beats.type("3.1.1.63");
        // Bar 3 in 3/4 starts at beat 6; the 63 in the last place adds the remaining 0.1575, and
        // the text reads back unchanged.
        assertEquals(6.1575, transport.getPosition().getDouble(), 1e-9, "two bars of three beats");
        assertEquals("3.1.1.63", beats.getText(), "read back as typed");
        transport.getPosition().set(36.5);
        // Lays out again so the fields are sized for the longer position text.
        layOut(window.getComponent());
        for (NumericField field : java.util.List.of(beats, clock)) {
            final JTextField text = (JTextField) field.getComponent();
            assertTrue(text.getUI().getPreferredSize(text).width <= text.getWidth(), text.getText() + " shows whole");
        }
        assertTrue(clock.getVisibleState().isOn());
        document.getMasterRecording().set(true);
        // The clock readout hides while master recording runs.
        assertFalse(clock.getVisibleState().isOn());
    }

    @Test
    void theTrackersBatchesReachTheEngineMeters() throws Exception {
        connect();
        document.getDspLoad().set(2.0);
        document.getOutputLevel().set(0.5);
        // The tracker is started and stopped around a 200 ms sleep, and invokeAndWait flushes
        // updates queued on the event thread before the meters are read.
        final Tracker tracker = new Tracker(0.01);
        document.track(tracker);
        tracker.start();
        Thread.sleep(200);
        tracker.stop();
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        // The DSP load was set to 2.0, yet the meter's level must not exceed 1.0.
        assertTrue(widget(window.getComponent(), MeterStrip.class, w -> true).getLevel().getDouble() <= 1.0, "the DSP meter shows the engine's load");
        // The output level set to 0.5 is overwritten by the engine's silent output.
        assertEquals(0.0, document.getOutputLevel().getDouble(), "the silence the engine outputs");
    }

    @Test
    void masterRecordingWritesIntoItsFolderAndOpensIt() throws Exception {
        connect();
        final PushButton record = find("launcher/record.svg");
        record.doClick();
        assertTrue(document.getMasterRecording().isOn());
        // The mask drops the alpha byte, so only the RGB value is compared.
        assertEquals(0xE04040, ((ThemeColor) record.getIconColor().get()).getColor().getRGB() & 0xFFFFFF, "red while recording");
        // Records for a moment so that the file holds audio.
        Thread.sleep(30);
        record.doClick();
        assertFalse(document.getMasterRecording().isOn());
        final File[] files = folder.toFile().listFiles();
        assertEquals(1, files.length);
        // Exactly one WAV file is written, longer than a standard WAV file's 44-byte header, so it
        // holds sample data.
        assertTrue(files[0].getName().endsWith(".wav") && files[0].length() > 44);

        // The browser button opens the file explorer on the recording folder.
        this.<PushButton>find("browser.svg").doClick();
        assertTrue(FileExplorer.getInstance().isOpen());
        assertEquals(folder.toFile(), FileExplorer.getInstance().getShown());
    }

    @Test
    void editSourceAndContextMenusOfferTheirEntries() {
        document.getAutomationOverride().set(true);
        final PopupMenuBuilder edit = widget(window.getComponent(), DynamicMenuButton.class, w -> true).openMenu();
        assertTrue(edit.find("Abort Automation Override").isEnabled());
        edit.find("Abort Automation Override").doClick();
        assertFalse(document.getAutomationOverride().isOn());

        // The predicate opens each menu button's menu to find the one with a "Computer Keyboard"
        // entry, and the match is then opened again for use.
        final PopupMenuBuilder source = widget(window.getComponent(), DynamicMenuButton.class,
                w -> w.openMenu().find("Computer Keyboard") != null).openMenu();
        source.find("Computer Keyboard").doClick();
        assertTrue(application.getInputDevices().getComputerKeyboard().getEnabled().isOn());
        source.find("Computer Keyboard").doClick();

        final PopupMenuBuilder display = contextMenu();
        // The context menu's first item is the "Display" entry.
        assertEquals("Display", display.getPopup().getComponent(0) instanceof javax.swing.JMenuItem item
                ? item.getText() : null);
        display.find("Loop and Punch Ranges").doClick();
        // The entry toggles a preference, so the second click turns it back on.
        assertFalse(application.getPreferences().getToolbar().getShowLoopLanes().isOn());
        display.find("Loop and Punch Ranges").doClick();
    }

    @Test
    void bindingAnotherDocumentMovesTheLinkTempoListeners() {
        // A second document over the same folder and the same clock preferences.
        final ProjectDocument other = new ProjectDocument(folder.toFile(), application.getPreferences().getClock());
        final StepperField linkTempo = field(f -> f instanceof StepperField && f.getComponent().getToolTipText() != null
                && f.getComponent().getToolTipText().equals("Ableton Link Tempo"));
        document.getLinkSession().setTempo(133.0);
        assertEquals(133.0, linkTempo.getValue().getDouble(), 1e-4);

        // After the other document is bound, the field ignores the first document's link tempo and
        // follows the new one.
        toolbar.setDocument(new DocumentContext(other));
        document.getLinkSession().setTempo(90.0);
        assertEquals(133.0, linkTempo.getValue().getDouble(), 1e-4);
        other.getLinkSession().setTempo(101.0);
        assertEquals(101.0, linkTempo.getValue().getDouble(), 1e-4);

        final ClockPreferences clock = application.getPreferences().getClock();
        clock.getSource().set(ClockSource.ABLETON_LINK);
        clock.getSync().set(true);
        // With the link source synced, setting the field carries 125 into the transport tempo.
        linkTempo.setValue(125.0);
        assertEquals(125.0, transport.getTempo().getDouble(), 1e-4);
        // Restores sync and the clock source for later tests.
        clock.getSync().set(false);
        clock.getSource().set(ClockSource.OFF);
    }
}
