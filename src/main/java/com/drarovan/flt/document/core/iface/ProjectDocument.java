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
            if (clock.LaE().isOn() && clock.Ucl().get() == ClockSource.ABLETON_LINK) {
                transport.xL().set(((Float) ((ChangeEvent) event).MRY()).doubleValue());
            }
        });
    }

    /** The document itself, as the toolbar reads it. */
    public ProjectDocument apV() {
        return this;
    }

    public DocumentTransport ifN() {
        return transport;
    }

    /** Whether automation can be written. */
    public BooleanValue wYK() {
        return automationWrite;
    }

    /** Whether the engine has this document. */
    public BooleanValue ELS() {
        return connected;
    }

    public LinkSession ai3() {
        return link;
    }

    /** Whether the master recording runs. */
    public BooleanValue gG() {
        return recording;
    }

    /** How long the master recording has run, in milliseconds. */
    public BindableValue iSl() {
        return recorded;
    }

    public BindableValue BBT() {
        return dspLoad;
    }

    public BindableValue LzO() {
        return dspPeak;
    }

    public BindableValue iW2() {
        return inputLevel;
    }

    public BindableValue gfw() {
        return inputPeak;
    }

    public BindableValue Bpn() {
        return outputLevel;
    }

    /** The tempo of the incoming MIDI clock. */
    public BindableValue ycx() {
        return midiClock.getTempo();
    }

    /** The tempo the Link display starts with. */
    public double zqN() {
        return transport.xL().getDouble();
    }

    public Metronome MJs() {
        return metronome;
    }

    /** Whether a parameter overrides its automation; switching it off ends that. */
    public BooleanValue iAj() {
        return override;
    }

    /** Whether the override shows. */
    public VisibilityValue XBs() {
        return overrideShown;
    }

    public BooleanValue qI1() {
        return edited;
    }

    /** The engine's connection to this document, an MQ2. */
    public BindableValue FFu() {
        return state;
    }

    public MasterRecorder VpW() {
        return recorder;
    }

    /** Whether the master recordings can be opened. */
    public BooleanValue som() {
        return connected;
    }

    /** Whether the engine is taking or has this document. */
    public BooleanValue qFI() {
        return active;
    }

    public GridSettings wIw() {
        return transport.getGridSettings();
    }

    /** Connects the engine, starting it first when asked; done is told the outcome. */
    public void cfM(boolean startEngine, com.drarovan.base.async.CompletionCallback done) {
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
    public void FzB(com.drarovan.base.async.CompletionCallback done) {
        transport.ec_();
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
    public EngineProcess NC() {
        return connected.isOn() ? new EngineProcess(engine) {
            @Override
            public void FzB() {
                ProjectDocument.this.FzB(null);
                super.FzB();
            }
        } : null;
    }

    /** Starts or stops the master recording; a stopped recording is written into its folder. */
    public Runnable MDw() {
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
        final File folder = recorder.IwV();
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

    public MasterRecorder iHb() {
        return recorder;
    }

    /** Listens to the Link tempo, given as a Float. */
    public void wGc(EventHandler listener) {
        link.addListener(listener);
    }

    public void eLY(EventHandler listener) {
        link.removeListener(listener);
    }
}
