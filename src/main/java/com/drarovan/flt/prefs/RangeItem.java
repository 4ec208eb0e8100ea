package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindableValue;

/**
 * A number setting between a lowest and a highest value, in steps, with a unit.
 */
public class RangeItem extends ControlItem {
    private final double min;
    private final double max;
    private final double step;
    private final String unit;

    public RangeItem(String label, double min, double max, double step, String unit, double initial) {
        super(label, new BindableValue(label, null, initial));
        this.min = min;
        this.max = max;
        this.step = step;
        this.unit = unit;
    }

    /** The lowest and the highest value. */
    public double[] getRange() {
        return new double[] {min, max};
    }

    public double getStep() {
        return step;
    }

    /** The step, as the slider names it. */
    public double getStepping() {
        return getStep();
    }

    public String getUnit() {
        return unit;
    }

    public BindableValue getValue() {
        return value;
    }
}
