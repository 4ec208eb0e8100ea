package unnamed;

/**
 * A parameter's range of numbers, shown on an axis from its minimum to its maximum.
 */
public interface NumericRange {
    boolean isDual();

    DisplayResource getPrimaryDisplay();

    DisplayResource getSecondaryDisplay();

    java.awt.Color getForeground();

    java.awt.Color getBackground();

    double getMinimum();

    double getMaximum();

    double toNormalized(double value);

    double fromNormalized(double normalized);

    /** The unit shown after a value, or "". */
    String getUnit();
}
