package unnamed;

/**
 * The selection handler of the arranger's timeline, following its note lanes and clips from when
 * it is made.
 */
public class ArrangerSelectionHandler extends TimelineSelectionHandler {
   public ArrangerSelectionHandler(ArrangerTimeline timeline, TrackSettings settings) {
      super(timeline, timeline, settings);
      updateLayerState(settings, true);
   }
}
