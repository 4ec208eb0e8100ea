/*
 * Contract for a drawable timeline item: it attaches to and detaches from a view host, exposes its
 * lane, renderer, style, markers and colors, and maps time positions to pixel x and y.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineComponent;

public interface TimelineItemView extends Boundable, Drawable, TimelineComponent {
    boolean isEnabled();

    void onAttach(ViewHost host);

    void onDetach(ViewHost host);

    Lane getLane();

    Renderer getRenderer();

    @Override
    Style getStyle();

    Marker getStartMarker();

    Marker getEndMarker();

    Marker getLoopStart();

    Marker getLoopEnd();

    ColorScheme getColorScheme();

    double toPixelX(TimePosition position);

    double toPixelY(TimePosition position);
}
