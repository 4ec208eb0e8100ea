package unnamed;

/**
 * Something that gives the value reference of what hangs from it.
 */
public interface ParameterSource {
   EventTag getReference();

   default EventTag getEventTag() {
      return getReference();
   }
}
