package unnamed;

import com.drarovan.ramona.core.BindableValue;

/**
 * The size of one grid step, in beats, and the bar of the time signature that the steps divide.
 */
public class GridStep {
    private final BindableValue signature;
    private final BindableValue beats;
    private final BindableValue steps;

    /** A step of that many beats in bars of the time signature, such as "3/4". */
    public GridStep(double beats, BindableValue signature) {
        this.beats = new BindableValue("beats", this, beats);
        this.signature = signature;
        steps = new BindableValue(this.beats, signature) {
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
    public BindableValue getSteps() {
        return steps;
    }
}
