package unnamed;

/**
 * The widget of a selection of notes that are dragged: on the grid or not, freely or not. Notes
 * snap to the grid and are not dragged freely unless a widget says otherwise.
 */
public abstract class NoteSelectionBase extends NoteEventSelection {
   protected NoteSelectionBase(EventSelectionKind owner) {
      super(owner);
   }

   protected boolean usesGridSnap() {
      return true;
   }

   protected boolean usesFreeDrag() {
      return false;
   }
}
