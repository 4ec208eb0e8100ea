package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Timer;

/**
 * A document's transport. While it plays its position (in beats) moves at its tempo, wraps at
 * the end of the loop while the loop is on, and recording starts at the loop start while punch-in
 * is on and ends at the loop end while punch-out is on. Stop halts it; a stop while halted
 * returns to where play starts.
 */
public class DocumentTransport implements Transport {
    private final BooleanValue playing = new BooleanValue("play", this, false);
    private final BooleanValue stopped = new NotValue(playing);
    private final BooleanValue recording = new BooleanValue("record", this, false) {
        // With punch-in on, recording switched on before the loop start waits until the position
        // reaches it; switched off, it waits no more.
        @Override
        public void set(Object on) {
            punchInWaiting = Boolean.TRUE.equals(on) && punchIn.isOn() && position.getDouble() < loop.getRange().getStart().getDouble();
            super.set(Boolean.TRUE.equals(on) && !punchInWaiting);
        }
    };
    private boolean punchInWaiting;
    private final BooleanValue automationWrite = new BooleanValue("automation_write", this, false);
    private final BooleanValue overdub = new BooleanValue("overdub", this, false);
    private final BooleanValue launcherOverdub = new BooleanValue("launcher_overdub", this, false);
    private final BooleanValue takes = new BooleanValue("record_as_takes", this, false);
    private final BooleanValue punchIn = new BooleanValue("punch_in", this, false);
    private final BooleanValue punchOut = new BooleanValue("punch_out", this, false);
    private final IndicatorState fill = new IndicatorState("fill", this);
    private final GrooveState groove = new GrooveState(this);
    private final BindableValue position = new BindableValue("position", this, 0.0);
    private final BindableValue tempo = new BindableValue("tempo", this, 120.0);
    private final BindableValue signature = new BindableValue("time_signature", this, "4/4");
    private final BindableValue playStart = new BindableValue("play_start", this, 0.0);
    private final TransportLoop loop = new TransportLoop(this);
    private final PlayPosition display = new PlayPosition(position);
    private final BooleanValue play = new BooleanValue("play_from_start", this, false) {
        @Override
        public void set(Object on) {
            if (Boolean.TRUE.equals(on)) {
                play(true);
            }
        }
    };
    private final BooleanValue continuePlay = new BooleanValue("continue_play", this, false) {
        @Override
        public void set(Object on) {
            if (Boolean.TRUE.equals(on)) {
                play(false);
            }
        }
    };
    private final BindableValue seconds = new BindableValue(position, tempo) {
        {
            refresh();
        }

        @Override
        protected Object compute() {
            return position.getDouble() * 60.0 / tempo.getDouble();
        }

        @Override
        public void set(Object value) {
            position.set(((Number) value).doubleValue() * tempo.getDouble() / 60.0);
        }
    };
    private final Timer timer = new Timer(20, event -> tick());
    private long lastTick;
    private final GridSettings grid = new GridSettings(signature);
    private final BooleanValue followPlayback = new BooleanValue("follow_playback", this, true);
    private final BooleanValue pageScrolling = new BooleanValue("page_scrolling", this, false);

    /** Starts playing, from where play starts or from the position. */
    public void play(boolean fromStart) {
        if (fromStart) {
            position.set(playStart.getDouble());
        }
        playing.set(true);
        lastTick = System.nanoTime();
        timer.start();
    }

    /** Moves the position on by the time since the last tick, as ticks may come late or be merged. */
    private void tick() {
        final long now = System.nanoTime();
        advance((now - lastTick) / 1e9);
        lastTick = now;
    }

    /** Moves the play position on by that many seconds of playing. */
    public void advance(double elapsed) {
        if (!playing.isOn()) {
            return;
        }
        final double before = position.getDouble();
        double after = before + elapsed * tempo.getDouble() / 60.0;
        final double loopEnd = loop.getRange().getEnd().getDouble();
        if (before < loopEnd && after >= loopEnd) {
            if (punchOut.isOn()) {
                recording.set(false);
            }
            final double loopStart = loop.getRange().getStart().getDouble();
            if (loop.getEnabled().isOn() && loopEnd > loopStart) {
                after = loopStart + (after - loopEnd) % (loopEnd - loopStart);
            }
        }
        position.set(after);
        if (punchInWaiting && after >= loop.getRange().getStart().getDouble()) {
            punchInWaiting = false;
            recording.set(true);
        }
    }

    /** Whether recording waits for the position to reach the loop start, as punch-in is on. */
    public boolean waitsForPunchIn() {
        return punchInWaiting;
    }

    /** Stopped: true while not playing. */
    public BooleanValue getStopped() {
        return stopped;
    }

    public void stop() {
        punchInWaiting = false;
        if (playing.isOn()) {
            timer.stop();
            playing.set(false);
            recording.set(false);
        } else {
            position.set(playStart.getDouble());
        }
    }

    /** Setting it on plays from where play starts. */
    public BooleanValue getPlayFromStart() {
        return play;
    }

    /** Setting it on plays on from the position. */
    public BooleanValue getContinuePlay() {
        return continuePlay;
    }

    public BooleanValue getRecording() {
        return recording;
    }

    public BooleanValue getPlaying() {
        return playing;
    }

    public BooleanValue getAutomationWrite() {
        return automationWrite;
    }

    public BooleanValue getOverdub() {
        return overdub;
    }

    public BooleanValue getLauncherOverdub() {
        return launcherOverdub;
    }

    public BooleanValue getRecordAsTakes() {
        return takes;
    }

    public GrooveState getGroove() {
        return groove;
    }

    public IndicatorState getFill() {
        return fill;
    }

    /** The play position in beats. */
    public BindableValue getPosition() {
        return position;
    }

    /** The play position in seconds. */
    public BindableValue getPositionInSeconds() {
        return seconds;
    }

    /** The tempo in beats per minute. */
    public BindableValue getTempo() {
        return tempo;
    }

    /** The time signature, such as "4/4". */
    public BindableValue getTimeSignature() {
        return signature;
    }

    public PlayPosition getPlayPosition() {
        return display;
    }

    public BooleanValue getPunchIn() {
        return punchIn;
    }

    public BooleanValue getPunchOut() {
        return punchOut;
    }

    /** The beat position that Link's phase follows. */
    public BindableValue getLinkPhasePosition() {
        return position;
    }

    public TransportLoop getLoop() {
        return loop;
    }

    @Override
    public GridSettings getGridSettings() {
        return grid;
    }

    /** Applies the loop and punch-out to the position as it is now. */
    @Override
    public void update() {
        advance(0.0);
    }

    @Override
    public BooleanValue getFollowPlaybackSetting() {
        return followPlayback;
    }

    @Override
    public boolean supportsPageScrolling() {
        return true;
    }

    @Override
    public BooleanValue getPageScrollingSetting() {
        return pageScrolling;
    }

    /** The look-ahead in ticks: none, as the stand-in engine plays without latency. */
    @Override
    public long getTimeTicks() {
        return 0L;
    }

    /** The earliest time play can start from: the start of the document. */
    @Override
    public double getCutoffTime() {
        return 0.0;
    }

    /** Plays from the time, which becomes where play starts. */
    @Override
    public void setPlayStart(Double start) {
        playStart.set(start);
        play(true);
    }

    private final BooleanValue writing = playing.andAlso(automationWrite);
    private final Map<AutomationLane, TimelineCurve> written = new HashMap<>();
    private final Map<AutomationLane, Double> lastValues = new HashMap<>();

    {
        // Each lane's last value is written where the recording ends, so that it holds until then.
        writing.addListener(event -> {
            written.forEach((lane, curve) -> {
                record(lane, curve);
                curve.reset();
                lane.endUndoableAction();
            });
            written.clear();
        });
    }

    /**
     * While automation write is on and it plays, records the value into the lane at the position.
     * The recording, over all its lanes, is one undo step, ended when play or write stops.
     */
    public void write(AutomationLane lane, double value) {
        if (writing.isOn()) {
            lastValues.put(lane, value);
            record(lane, written.computeIfAbsent(lane, recorded -> {
                recorded.beginUndoableAction("Write Automation");
                return new TimelineCurveBuilder(recorded, recorded.getClipContext(), Double.POSITIVE_INFINITY, true);
            }));
        }
    }

    /** Adds the lane's last value at the position, held on a stepped lane. */
    private void record(AutomationLane lane, TimelineCurve curve) {
        // A curve whose points were edited meanwhile starts again.
        if (curve.isStale()) {
            curve.reset();
        }
        final CurveType type = lane.getClipContext().isStepped() ? CurveType.HOLD : CurveType.LINEAR;
        curve.addEvent(new Event(position.getDouble(), lastValues.get(lane), type, 0.0), false);
    }
}
