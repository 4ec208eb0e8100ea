package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * The size of one grid step, in beats, and the bar of the time signature that the steps divide.
 */
public class fy {
    private final lBQ signature;
    private double beats;

    /** A step of that many beats in bars of the time signature, such as "3/4". */
    public fy(double beats, lBQ signature) {
        this.beats = beats;
        this.signature = signature;
    }

    public double getBeats() {
        return beats;
    }

    public void setBeats(double beats) {
        this.beats = beats;
    }

    /** The beats (quarter notes) in a bar: 3 at 3/4 and at 6/8. */
    public double getBeatsPerBar() {
        final String[] parts = String.valueOf(signature.get()).split("/");
        return Double.parseDouble(parts[0]) * 4.0 / Double.parseDouble(parts[1]);
    }
}
