/*
 * Note selection widgets report one shared shortcut context, note_selection, which is built from
 * the event selection widgets' context.
 */
package unnamed;

/**
 * The widget of a selection of notes.
 */
public abstract class NoteEventSelection extends EventSelectionWidget {
   public static final ShortcutContext noteContext = new ShortcutContext("note_selection", EventSelectionWidget.eventContext);

   protected NoteEventSelection(EventSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return noteContext;
   }
}
