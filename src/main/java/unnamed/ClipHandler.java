package unnamed;

/**
 * The handler of a clip of a timeline.
 */
public class ClipHandler extends TimelineHandler {
   public ClipHandler(ClipKey key, TimelineSelectionHandler owner, TrackSettings settings) {
   }
}
