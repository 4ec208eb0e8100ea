package unnamed;

/**
 * What playback and rendering work against: the value reference and its default value.
 */
public interface ProcessingContext {
   EventTag getReference();

   double getDefaultValue();

   default EventTag getEventTag() {
      return getReference();
   }

   /**
    * The clip the processed points belong to.
    */
   default EventTag getClip() {
      return getReference();
   }
}
