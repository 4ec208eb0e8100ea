/*
 * Converts seconds to and from colon-separated clock text such as 1:02:03, from a chosen largest
 * unit down to a chosen smallest, optionally with three-digit milliseconds.
 */
package unnamed;

/**
 * Shows seconds as a clock time from its largest unit down to its smallest, such as 1:02:03.
 */
public class ClockTimeFormatter extends TimeFormatter {
    /**
     * Indexed by ClockUnit ordinal: the seconds in one hour, one minute and one second.
     */
    private static final long[] SECONDS_PER = {3600, 60, 1};

    private final ClockUnit largest;
    private final ClockUnit smallest;
    private final boolean millis;

    /** Hours down to seconds, with milliseconds. */
    public static ClockTimeFormatter createWithMilliseconds() {
        return new ClockTimeFormatter(ClockUnit.HOURS, ClockUnit.SECONDS, true);
    }

    public ClockTimeFormatter(ClockUnit largest, ClockUnit smallest) {
        this(largest, smallest, false);
    }

    private ClockTimeFormatter(ClockUnit largest, ClockUnit smallest, boolean millis) {
        this.largest = largest;
        this.smallest = smallest;
        this.millis = millis;
    }

    @Override
    public String format(double seconds) {
        // Milliseconds that round up to a whole second count in the seconds.
        final long whole = (long) Math.floor(millis ? Math.round(seconds * 1000) / 1000.0 : seconds);
        final StringBuilder text = new StringBuilder();
        // Only the largest unit may go past 59: 3723 seconds gives 1, then 62 % 60 = 02, then 3723
        // % 60 = 03.
        for (int unit = largest.ordinal(); unit <= smallest.ordinal(); unit++) {
            final long count = whole / SECONDS_PER[unit];
            if (unit == largest.ordinal()) {
                text.append(count);
            } else {
                text.append(':').append(String.format("%02d", count % 60));
            }
        }
        if (millis) {
            // The fraction is measured against the rounded whole, so 1.9996 gives 0:00:02.000.
            text.append(String.format(".%03d", Math.round((seconds - whole) * 1000) % 1000));
        }
        return text.toString();
    }

    @Override
    public double parse(String text) {
        final String[] parts = text.trim().split(":");
        double seconds = 0;
        for (int i = 0; i < parts.length; i++) {
            // Field i counts in the unit i steps below the largest, clamped to seconds, and the
            // smallest unit plays no part: with HOURS, "1:02:03.5" is 3600 + 120 + 3.5 = 3723.5.
            seconds += Double.parseDouble(parts[i]) * SECONDS_PER[Math.min(largest.ordinal() + i, 2)];
        }
        return seconds;
    }
}
