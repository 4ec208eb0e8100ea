package unnamed;

/**
 * Tells the note editing which copy each processed point became.
 */
class NoteTracker {
   private final EditContext context;

   NoteTracker(EditContext context, AutomationSource source) {
      this.context = context;
   }

   void track(Event original, Event processed) {
      context.putCopy(original, processed);
   }
}
