package unnamed;

import java.awt.Color;
import java.awt.Stroke;

/**
 * Paints the points of a lane's events one by one, in its style, between a begin and an end.
 */
public interface EventPointPainter {
    Color getLineColor();

    Color getFillColor();

    float getLineWidth();

    double getPointRadius();

    float getFillOpacity();

    FontStyle getLabelStyle();

    Stroke getLineStyle();

    boolean isMuted();

    boolean isEditable();

    boolean isCancelled();

    boolean isActiveLaneOnly();

    void beginPaint(double left, double right, LaneContext lane);

    void endPaint(double left, double right, LaneContext lane);

    void paintPoint(double x, double value, LaneContext lane, EventLaneView laneView, TrackView trackView, double top, double bottom, int divisor, boolean gradDown, boolean enabled);
}
