package unnamed;

import java.util.List;

/**
 * The samples taken in one polling tick, with the nanoseconds since the previous tick (0 for the
 * first).
 */
public class SampleBatch {

    public SampleBatch(List<Sample> samples, long durationNanos) {
        this.samples = List.copyOf(samples);
        this.durationNanos = durationNanos;
    }

    public List<Sample> getSamples() {
        return samples;
    }

    public long getDurationNanos() {
        return durationNanos;
    }

    private final List<Sample> samples;
    private final long durationNanos;
}
