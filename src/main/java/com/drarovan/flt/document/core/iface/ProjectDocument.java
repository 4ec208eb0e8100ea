package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.prefs.ClockSource;
import com.drarovan.flt.prefs.ClockPreferences;
import com.drarovan.ramona.core.VisibilityValue;
import com.drarovan.ramona.core.BindableValue;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.swing.Timer;
import unnamed.BooleanValue;
import unnamed.AudioEngine;
import unnamed.GridSettings;
import unnamed.LinkSession;
import unnamed.EngineConnectionState;
import unnamed.MasterRecorder;
import unnamed.Metronome;
import unnamed.MidiClockInput;
import unnamed.DocumentTransport;
import unnamed.Sample;
import unnamed.Tracker;
import unnamed.ChangeEvent;
import unnamed.EventHandler;
import unnamed.EngineProcess;

/**
 * A document as its toolbar sees it: its transport, its connection to the audio engine with the
 * engine's meters, its clocks (MIDI clock, Link), its metronome and its master recording.
 */
public class ProjectDocument {
    private final DocumentTransport transport = new DocumentTransport();
    private final AudioEngine engine = AudioEngine.getInstance();
    private final BindableValue state = new BindableValue("engine_state", this, EngineConnectionState.NOT_CONNECTED);
    private final BooleanValue connected = new unnamed.ValueCondition(state, s -> s == EngineConnectionState.CONNECTED);
    private final BooleanValue active = new unnamed.ValueCondition(state, s -> s != EngineConnectionState.NOT_CONNECTED);
    private final BindableValue dspLoad = new BindableValue("dsp_load", this, 0.0);
    private final BindableValue dspPeak = new BindableValue("dsp_peak", this, 0.0);
    private final BindableValue inputLevel = new BindableValue("input_level", this, 0.0);
    private final BindableValue inputPeak = new BindableValue("input_peak", this, 0.0);
    private final BindableValue outputLevel = new BindableValue("output_level", this, 0.0);
    private final BooleanValue automationWrite = new BooleanValue("automation_write_available", this, true);
    private final BooleanValue override = new BooleanValue("automation_override", this, false);
    private final VisibilityValue overrideShown = new VisibilityValue("automation_override_shown", this, false);
    private final BooleanValue edited = new BooleanValue("edited", this, false);
    private final BooleanValue recording = new BooleanValue("master_recording", this, false);
    private final BindableValue recorded = new BindableValue("master_recorded", this, 0L);
    private final LinkSession link = new LinkSession();
    private final MidiClockInput midiClock = new MidiClockInput();
    private final Metronome metronome = new Metronome(this);
    private final MasterRecorder recorder;
    private final Timer recordClock = new Timer(100, event -> tickRecording());
    private long recordingSince;
    private int recordings;

    /**
     * A document whose master recordings go into the folder; while the clock preferences sync it
     * to Link, its tempo follows the Link session.
     */
    public ProjectDocument(File recordingFolder, ClockPreferences clock) {
        recorder = new MasterRecorder(this, recordingFolder);
        override.addListener(event -> overrideShown.set(override.isOn()));
        link.addListener(event -> {
            if (clock.getSync().isOn() && clock.getSource().get() == ClockSource.ABLETON_LINK) {
                transport.getTempo().set(((Float) ((ChangeEvent) event).getNewValue()).doubleValue());
            }
        });
    }

    /** The document itself, as the toolbar reads it. */
    public ProjectDocument getDocument() {
        return this;
    }

    public DocumentTransport getTransport() {
        return transport;
    }

    /** Whether automation can be written. */
    public BooleanValue getAutomationWriteAvailable() {
        return automationWrite;
    }

    /** Whether the engine has this document. */
    public BooleanValue getEngineConnected() {
        return connected;
    }

    public LinkSession getLinkSession() {
        return link;
    }

    /** Whether the master recording runs. */
    public BooleanValue getMasterRecording() {
        return recording;
    }

    /** How long the master recording has run, in milliseconds. */
    public BindableValue getMasterRecordingDuration() {
        return recorded;
    }

    public BindableValue getDspLoad() {
        return dspLoad;
    }

    public BindableValue getDspPeak() {
        return dspPeak;
    }

    public BindableValue getInputLevel() {
        return inputLevel;
    }

    public BindableValue getInputPeak() {
        return inputPeak;
    }

    public BindableValue getOutputLevel() {
        return outputLevel;
    }

    /** The tempo of the incoming MIDI clock. */
    public BindableValue getMidiClockTempo() {
        return midiClock.getTempo();
    }

    /** The tempo the Link display starts with. */
    public double getCurrentTempo() {
        return transport.getTempo().getDouble();
    }

    public Metronome getMetronome() {
        return metronome;
    }

    /** Whether a parameter overrides its automation; switching it off ends that. */
    public BooleanValue getAutomationOverride() {
        return override;
    }

    /** Whether the override shows. */
    public VisibilityValue getAutomationOverrideShown() {
        return overrideShown;
    }

    public BooleanValue getEdited() {
        return edited;
    }

    /** The engine's connection to this document, an EngineConnectionState. */
    public BindableValue getEngineState() {
        return state;
    }

    public MasterRecorder getMasterRecorder() {
        return recorder;
    }

    /** Whether the master recordings can be opened. */
    public BooleanValue getMasterRecordingsAvailable() {
        return connected;
    }

    /** Whether the engine is taking or has this document. */
    public BooleanValue getEngineActive() {
        return active;
    }

    public GridSettings getGridSettings() {
        return transport.getGridSettings();
    }

    /** Connects the engine, starting it first when asked; done is told the outcome. */
    public void connectEngine(boolean startEngine, com.drarovan.base.async.CompletionCallback done) {
        if (startEngine) {
            engine.start();
        }
        state.set(EngineConnectionState.CONNECTING);
        final boolean ok = engine.connect(this);
        state.set(ok ? EngineConnectionState.CONNECTED : EngineConnectionState.NOT_CONNECTED);
        dspLoad.set(engine.getDspLoad());
        dspPeak.set(engine.getDspLoad());
        if (done != null) {
            done.done(ok);
        }
    }

    /**
     * Has the tracker sample the engine's DSP load and output level into this document's meters,
     * which read 0 while the engine does not have the document.
     */
    public void track(Tracker tracker) {
        tracker.addSource(() -> new Sample(dspLoad, engine.getDspLoad()));
        tracker.addSource(() -> new Sample(outputLevel, engine.getOutputLevel()));
        tracker.addListener(batch -> EventQueue.invokeLater(() -> batch.getSamples()
                .forEach(sample -> sample.getTarget().set(connected.isOn() ? sample.getValue() : 0.0))));
    }

    /** Disconnects the engine from this document. */
    public void disconnectEngine(com.drarovan.base.async.CompletionCallback done) {
        transport.stop();
        engine.disconnect(this);
        state.set(EngineConnectionState.NOT_CONNECTED);
        dspLoad.set(0.0);
        dspPeak.set(0.0);
        if (done != null) {
            done.done(true);
        }
    }

    /**
     * The engine process of this document, or null while it has none. Ending it disconnects the
     * document, as deactivating does.
     */
    public EngineProcess getEngineProcess() {
        return connected.isOn() ? new EngineProcess(engine) {
            @Override
            public void terminate() {
                ProjectDocument.this.disconnectEngine(null);
                super.terminate();
            }
        } : null;
    }

    /** Starts or stops the master recording; a stopped recording is written into its folder. */
    public Runnable getMasterRecordingToggle() {
        return this::toggleRecording;
    }

    private void toggleRecording() {
        if (!recording.isOn()) {
            recordingSince = System.currentTimeMillis();
            recorded.set(0L);
            recording.set(true);
            recordClock.start();
            return;
        }
        recordClock.stop();
        tickRecording();
        recording.set(false);
        final File folder = recorder.getFolder();
        folder.mkdirs();
        File file;
        do {
            file = new File(folder, "Master Recording " + ++recordings + ".wav");
        } while (file.exists());
        try {
            engine.writeRecording(file, (Long) recorded.get());
        } catch (IOException failed) {
            throw new UncheckedIOException(failed);
        }
    }

    private void tickRecording() {
        recorded.set(System.currentTimeMillis() - recordingSince);
    }

    public MasterRecorder getRecorder() {
        return recorder;
    }

    /** Listens to the Link tempo, given as a Float. */
    public void addLinkTempoListener(EventHandler listener) {
        link.addListener(listener);
    }

    public void removeLinkTempoListener(EventHandler listener) {
        link.removeListener(listener);
    }
}
