package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * The size of one grid step, in beats, and the bar of the time signature that the steps divide.
 */
public class fy {
    private final lBQ signature;
    private final lBQ beats;
    private final lBQ steps;

    /** A step of that many beats in bars of the time signature, such as "3/4". */
    public fy(double beats, lBQ signature) {
        this.beats = new lBQ("beats", this, beats);
        this.signature = signature;
        steps = new lBQ(this.beats, signature) {
            {
                refresh();
            }

            @Override
            protected Object compute() {
                return getBeats() + " in " + signature.get();
            }
        };
    }

    public double getBeats() {
        return beats.getDouble();
    }

    public void setBeats(double beats) {
        this.beats.set(beats);
    }

    /** The beats (quarter notes) in a bar: 3 at 3/4 and at 6/8. */
    public double getBeatsPerBar() {
        final String[] parts = String.valueOf(signature.get()).split("/");
        return Double.parseDouble(parts[0]) * 4.0 / Double.parseDouble(parts[1]);
    }

    /** The step and the bar together: a value that changes whenever either does. */
    public lBQ getSteps() {
        return steps;
    }
}
