package unnamed;

import java.awt.Color;
import java.awt.Stroke;

/**
 * The style an event painter paints in, the canvas it paints on, and whether its last paint was
 * cut short.
 */
public abstract class EventPainterBase {
    private Color lineColor;
    private Color fillColor;
    private float lineWidth;
    private double pointRadius;
    private float fillOpacity;
    private FontStyle labelStyle;
    private Stroke lineStyle;
    private boolean delegating;
    private boolean incomplete;
    private Canvas canvas;

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public void setFillColor(Color color) {
        fillColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setPointRadius(double radius) {
        pointRadius = radius;
    }

    public void setFillOpacity(float opacity) {
        fillOpacity = opacity;
    }

    public void setLabelStyle(FontStyle style) {
        labelStyle = style;
    }

    public void setLineStyle(Stroke style) {
        lineStyle = style;
    }

    /** Whether points are handed to a point painter rather than painted here. */
    public void setDelegating(boolean delegating) {
        this.delegating = delegating;
    }

    /** A painter is not highlighted of itself. */
    public boolean isHighlighted() {
        return false;
    }

    /** The last paint stopped before its last point. */
    public void markIncomplete() {
        incomplete = true;
    }

    public boolean isIncomplete() {
        return incomplete;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** The canvas the painter's ranges are painted on. */
    public Canvas getCanvas() {
        return canvas;
    }
}
