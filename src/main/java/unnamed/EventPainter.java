/*
 * Declares what a painter of a lane's events offers: state queries, scroll and detach callbacks,
 * and two paint calls, one for a single note and one for a lane's events across a span.
 */
package unnamed;

/**
 * Paints the events of a lane: its notes or its marker points.
 */
public interface EventPainter {
    boolean isMuted();

    boolean isEditable();

    boolean isHighlighted();

    void onScroll(double x, double y, int velocity, int repeatCount);

    void onDetach();

    /**
     * Each paint call passes all its geometry and flags as arguments, since an interface keeps no
     * instance state between calls.
     */
    void paintNote(Note note, NoteRegion region, ContentSpan noteInset, ClipObject clip, double x, double y, double leftInset,
            double top, double bottom, double width, int divisor, boolean enabled, boolean releaseShape, boolean inside,
            boolean gradDown, boolean hovered, boolean unused);

    void paintEvents(LaneContext event, EventLaneView laneView, TrackView trackView, ClipObject clip, double x, double width,
            double leftInset, double top, double bottom, double baseline, int divisor, boolean enabled, boolean releaseShape,
            boolean inside, boolean gradDown, boolean hovered, boolean unused);
}
