package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.prefs.B3C;
import com.drarovan.flt.prefs.kn;
import com.drarovan.ramona.core.cuN;
import com.drarovan.ramona.core.lBQ;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.swing.Timer;
import unnamed.AQw;
import unnamed.AudioEngine;
import unnamed.GridSettings;
import unnamed.LinkSession;
import unnamed.MQ2;
import unnamed.MasterRecorder;
import unnamed.Metronome;
import unnamed.MidiClockInput;
import unnamed.QSF;
import unnamed.Sample;
import unnamed.Tracker;
import unnamed.VGL;
import unnamed.foz;
import unnamed.jj;

/**
 * A document as its toolbar sees it: its transport, its connection to the audio engine with the
 * engine's meters, its clocks (MIDI clock, Link), its metronome and its master recording.
 */
public class pHd {
    private final QSF transport = new QSF();
    private final AudioEngine engine = AudioEngine.getInstance();
    private final lBQ state = new lBQ("engine_state", this, MQ2.NOT_CONNECTED);
    private final AQw connected = new unnamed.TME(state, s -> s == MQ2.CONNECTED);
    private final AQw active = new unnamed.TME(state, s -> s != MQ2.NOT_CONNECTED);
    private final lBQ dspLoad = new lBQ("dsp_load", this, 0.0);
    private final lBQ dspPeak = new lBQ("dsp_peak", this, 0.0);
    private final lBQ inputLevel = new lBQ("input_level", this, 0.0);
    private final lBQ inputPeak = new lBQ("input_peak", this, 0.0);
    private final lBQ outputLevel = new lBQ("output_level", this, 0.0);
    private final AQw automationWrite = new AQw("automation_write_available", this, true);
    private final AQw override = new AQw("automation_override", this, false);
    private final cuN overrideShown = new cuN("automation_override_shown", this, false);
    private final AQw edited = new AQw("edited", this, false);
    private final AQw recording = new AQw("master_recording", this, false);
    private final lBQ recorded = new lBQ("master_recorded", this, 0L);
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
    public pHd(File recordingFolder, kn clock) {
        recorder = new MasterRecorder(this, recordingFolder);
        override.addListener(event -> overrideShown.set(override.isOn()));
        link.addListener(event -> {
            if (clock.LaE().isOn() && clock.Ucl().get() == B3C.ABLETON_LINK) {
                transport.xL().set(((Float) ((VGL) event).MRY()).doubleValue());
            }
        });
    }

    /** The document itself, as the toolbar reads it. */
    public pHd apV() {
        return this;
    }

    public QSF ifN() {
        return transport;
    }

    /** Whether automation can be written. */
    public AQw wYK() {
        return automationWrite;
    }

    /** Whether the engine has this document. */
    public AQw ELS() {
        return connected;
    }

    public LinkSession ai3() {
        return link;
    }

    /** Whether the master recording runs. */
    public AQw gG() {
        return recording;
    }

    /** How long the master recording has run, in milliseconds. */
    public lBQ iSl() {
        return recorded;
    }

    public lBQ BBT() {
        return dspLoad;
    }

    public lBQ LzO() {
        return dspPeak;
    }

    public lBQ iW2() {
        return inputLevel;
    }

    public lBQ gfw() {
        return inputPeak;
    }

    public lBQ Bpn() {
        return outputLevel;
    }

    /** The tempo of the incoming MIDI clock. */
    public lBQ ycx() {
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
    public AQw iAj() {
        return override;
    }

    /** Whether the override shows. */
    public cuN XBs() {
        return overrideShown;
    }

    public AQw qI1() {
        return edited;
    }

    /** The engine's connection to this document, an MQ2. */
    public lBQ FFu() {
        return state;
    }

    public MasterRecorder VpW() {
        return recorder;
    }

    /** Whether the master recordings can be opened. */
    public AQw som() {
        return connected;
    }

    /** Whether the engine is taking or has this document. */
    public AQw qFI() {
        return active;
    }

    public GridSettings wIw() {
        return transport.getGridSettings();
    }

    /** Connects the engine, starting it first when asked; done is told the outcome. */
    public void cfM(boolean startEngine, com.drarovan.base.async.lBQ done) {
        if (startEngine) {
            engine.start();
        }
        state.set(MQ2.CONNECTING);
        final boolean ok = engine.connect(this);
        state.set(ok ? MQ2.CONNECTED : MQ2.NOT_CONNECTED);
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
    public void FzB(com.drarovan.base.async.lBQ done) {
        transport.ec_();
        engine.disconnect(this);
        state.set(MQ2.NOT_CONNECTED);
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
    public jj NC() {
        return connected.isOn() ? new jj(engine) {
            @Override
            public void FzB() {
                pHd.this.FzB(null);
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
    public void wGc(foz listener) {
        link.addListener(listener);
    }

    public void eLY(foz listener) {
        link.removeListener(listener);
    }
}
