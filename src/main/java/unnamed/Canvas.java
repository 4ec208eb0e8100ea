package unnamed;

import java.awt.Graphics2D;

/**
 * A Java2D surface for one row of a timeline: times map to x through the time axis, values from
 * 0 to 1 map to y from the row's bottom to its top.
 */
public class Canvas implements SegmentCanvas, GapCanvas, MarkerCanvas, Highlight, Regions, Palette, LaneEntry, PaintStyle, ViewRange, DrawContext {
    private final Graphics2D graphics;
    private final TimeAxis axis;
    private final int top;
    private final int height;

    public Canvas(Graphics2D graphics, TimeAxis axis, int top, int height) {
        this.graphics = graphics;
        this.axis = axis;
        this.top = top;
        this.height = height;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }

    public double x(double time) {
        return axis.toX(time);
    }

    public double y(double value) {
        return top + (1.0 - value) * height;
    }

    public int getTop() {
        return top;
    }

    public int getHeight() {
        return height;
    }

    /** A canvas draws the row it is made for, so its content always shows. */
    @Override
    public boolean isActive() {
        return true;
    }
}
