package unnamed;

/**
 * Sinks made for a task.
 */
public final class EventSinks {
   private EventSinks() {
   }

   /**
    * A sink that reads each point's value through the clip and hands it on to the writer.
    */
   public static EventSink forClip(Clip clip, EventWriter writer) {
      return new EventSink() {
         @Override
         public void add(Event event) {
            Event point = event.copy();
            point.setValue(clip.valueOf(event), clip);
            writer.add(point);
         }

         @Override
         public void flush() {
            writer.flush();
         }
      };
   }
}
