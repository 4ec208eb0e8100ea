package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Maps pixels of an automation lane to seconds at the document's tempo, at the timeline's zoom
 * of 40 pixels a beat.
 */
public class AutomationPositionMapper implements PositionMapper {
    private static final double PIXELS_PER_BEAT = 40.0;

    private final Document document;

    public AutomationPositionMapper(Document document) {
        this.document = document;
    }

    @Override
    public double toValue(double origin, double position) {
        return (position - origin) / PIXELS_PER_BEAT * 60.0 / document.getTempo();
    }

    @Override
    public double toPosition(double origin, double value) {
        return origin + value * document.getTempo() / 60.0 * PIXELS_PER_BEAT;
    }
}
