package unnamed;

import java.awt.Graphics2D;

/**
 * A Java2D surface for one row of a timeline: times map to x through the time axis, values from
 * 0 to 1 map to y from the row's bottom to its top. As a point painter it marks each event
 * point with a line across the row.
 */
public class Canvas implements SegmentCanvas, GapCanvas, MarkerCanvas, Highlight, Regions, Palette, LaneEntry, PaintStyle, ViewRange, DrawContext,
        EventPointPainter, FontStyle {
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

    /** As an entry, the canvas is the row a lane is drawn in; it draws for no one target. */
    @Override
    public EntryTarget getTarget() {
        return null;
    }

    @Override
    public boolean isLane() {
        return true;
    }

    /** As a fill, the canvas gives a widget the colour it paints with. */
    @Override
    public void apply(javax.swing.JComponent component) {
        component.setBackground(graphics.getColor());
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

    @Override
    public java.awt.Color getLineColor() {
        return new java.awt.Color(0xFFE0B0);
    }

    @Override
    public java.awt.Color getFillColor() {
        return getLineColor();
    }

    @Override
    public float getLineWidth() {
        return 1.0f;
    }

    @Override
    public double getPointRadius() {
        return 3.0;
    }

    @Override
    public float getFillOpacity() {
        return 0.25f;
    }

    @Override
    public FontStyle getLabelStyle() {
        return this;
    }

    @Override
    public java.awt.Stroke getLineStyle() {
        return new java.awt.BasicStroke(getLineWidth(), java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 1f, new float[] {2f, 2f}, 0f);
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isActiveLaneOnly() {
        return false;
    }

    @Override
    public void beginPaint(double left, double right, LaneContext lane) {
        graphics.setColor(new java.awt.Color(0xFFE0B0, false).darker());
        graphics.setStroke(getLineStyle());
    }

    @Override
    public void endPaint(double left, double right, LaneContext lane) {
        graphics.setStroke(new java.awt.BasicStroke());
    }

    @Override
    public void paintPoint(double x, double value, LaneContext lane, EventLaneView laneView, TrackView trackView, double top, double bottom, int divisor, boolean gradDown, boolean enabled) {
        graphics.draw(new java.awt.geom.Line2D.Double(x, top, x, bottom));
    }
}
