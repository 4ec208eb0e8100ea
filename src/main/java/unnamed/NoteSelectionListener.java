package unnamed;

/**
 * Gives the selection handler a note handler for each note key its timeline gains, and takes it
 * back for each it loses.
 */
class NoteSelectionListener extends ItemListListener {
   private final TimelineSelectionHandler handler;

   NoteSelectionListener(TimelineSelectionHandler handler) {
      this.handler = handler;
   }

   @Override
   protected void insertedItem(ItemList items, Object object, int index) {
      handler.addNoteHandler((NoteKey)object);
   }

   @Override
   protected void aboutToRemoveItem(ItemList items, Object object, int index) {
      handler.removeNoteHandler((NoteKey)object);
   }
}
