/*
 * Base for arranger note selections that adds only the shortcut context arranger_note_selection,
 * built on the shared note context.
 */
package unnamed;

public class ArrangerNoteSelection extends NoteSelectionBase {

   public static final ShortcutContext selectionType = new ShortcutContext("arranger_note_selection", NoteEventSelection.noteContext);

   protected ArrangerNoteSelection(final EventSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return selectionType;
   }
}
