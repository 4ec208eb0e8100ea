package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Stand-in for the audio engine process. It starts, connects documents at once, drops them,
 * can be terminated, reports its process's CPU load as its DSP load, outputs silence (so its
 * output level is 0), and writes a master recording as silence of the recorded length. Audio
 * started on an event is only noted.
 */
public class AudioEngine {
    private static final AudioEngine INSTANCE = new AudioEngine();
    private static final AudioFormat FORMAT = new AudioFormat(44100f, 16, 2, true, false);

    private boolean running;
    private String audioStart;

    public static AudioEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        running = true;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Whether the running engine answers. */
    public synchronized boolean isResponding() {
        return running;
    }

    /** Connects a document; false when the engine is not running. */
    public synchronized boolean connect(Object document) {
        return running;
    }

    public void disconnect(Object document) {
    }

    /** Ends the engine process. */
    public synchronized void terminate() {
        running = false;
    }

    /** The share of processing time in use, 0 to 1: the recent CPU load of the process it runs in. */
    public double getDspLoad() {
        return running ? Math.max(0.0, ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
                .getProcessCpuLoad()) : 0.0;
    }

    /** What the engine outputs over that many frames: silence, as it plays nothing. */
    private byte[] output(long frames) {
        return new byte[(int) (frames * FORMAT.getFrameSize())];
    }

    /** The level of the output, 0 to 1: the loudest sample of its last hundredth of a second. */
    public double getOutputLevel() {
        final ShortBuffer samples = ByteBuffer.wrap(output((long) (FORMAT.getFrameRate() / 100))).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        double level = 0.0;
        while (samples.hasRemaining()) {
            level = Math.max(level, Math.abs(samples.get() / 32768.0));
        }
        return level;
    }

    /** Writes a recording of that many milliseconds into the file. */
    public void writeRecording(File file, long millis) throws IOException {
        final long frames = (long) (FORMAT.getFrameRate() * millis / 1000);
        AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(output(frames)), FORMAT, frames),
                AudioFileFormat.Type.WAVE, file);
    }

    /** Starts playing the audio event's file from the audio time, at the time in seconds. */
    public synchronized void startAudio(String event, double time, double audioTime) {
        audioStart = event + " at " + time + " s from " + audioTime + " s";
    }

    /** The last start of audio, as text, or null. */
    public synchronized String getAudioStart() {
        return audioStart;
    }
}
