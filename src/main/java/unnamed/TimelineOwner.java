package unnamed;

/**
 * Something that answers for a timeline and its value reference.
 */
public interface TimelineOwner {
   Timeline getTimeline();

   EventTag getEventTag();
}
