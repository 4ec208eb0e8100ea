package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineItemHandler;

/**
 * The selection handler of the arranger's timeline, following its note lanes and clips from when
 * it is made, and the clips the timeline's view shows.
 */
public class ArrangerSelectionHandler extends TimelineSelectionHandler implements TimelineItemHandler {
   public ArrangerSelectionHandler(ArrangerTimeline timeline, TrackSettings settings) {
      super(timeline, timeline, settings);
      attachListeners(settings, true);
   }

   /** The view shows a clip: its handler is attached. */
   @Override
   public void itemAdded(EditorItem item) {
      getHandlerFor(((BaseNoteClipView)item).getContentObject()).attach();
   }

   /** The view no longer shows a clip: its handler is detached, unless the clip left the lane with it. */
   @Override
   public void itemRemoved(EditorItem item) {
      TimelineHandler handler = getHandlerFor(((BaseNoteClipView)item).getContentObject());
      if (handler != null) {
         handler.detach();
      }
   }
}
