package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Maps pixels of an automation lane to seconds at the document's tempo, at the timeline's zoom.
 */
public class AutomationPositionMapper implements PositionMapper {
    private final Document document;

    public AutomationPositionMapper(Document document) {
        this.document = document;
    }

    @Override
    public double toValue(double origin, double position) {
        return (position - origin) / TimelineRuler.PIXELS_PER_BEAT * 60.0 / document.getTempo();
    }

    @Override
    public double toPosition(double origin, double value) {
        return origin + value * document.getTempo() / 60.0 * TimelineRuler.PIXELS_PER_BEAT;
    }
}
