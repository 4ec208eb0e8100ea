package unnamed;

/**
 * The widget of a selection of events, which drawing on a timeline creates.
 */
public abstract class EventSelectionWidget extends SelectionWidget {
   public static final ShortcutContext eventContext = new ShortcutContext("event_selection", SelectionWidget.selectionContext);

   protected EventSelectionWidget(EventSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return eventContext;
   }

   /**
    * What drawing an event of this kind creates: one at the time on the track, over the duration.
    * The copy flag and the spec are for the kinds that use them.
    */
   public EventCreation createEvent(double time, double trackIndex, double duration, boolean copy, EventSpec spec) {
      return new EventCreation(time, trackIndex, duration);
   }
}
