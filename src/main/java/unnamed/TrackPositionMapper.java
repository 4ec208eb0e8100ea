package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Maps pixels of a track's view to seconds at the document's tempo, at the view's zoom.
 */
public class TrackPositionMapper implements PositionMapper {
    private final Document document;
    private final TrackView view;

    public TrackPositionMapper(Document document, TrackView view) {
        this.document = document;
        this.view = view;
    }

    private double pixelsPerSecond() {
        return view.getPixelsPerBeat() * document.getTempo() / 60.0;
    }

    @Override
    public double toValue(double origin, double position) {
        return (position - origin) / pixelsPerSecond();
    }

    @Override
    public double toPosition(double origin, double value) {
        return origin + value * pixelsPerSecond();
    }
}
