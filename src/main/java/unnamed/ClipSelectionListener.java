package unnamed;

/**
 * Gives the selection handler a clip handler for each clip its timeline gains, and takes it back
 * for each it loses.
 */
class ClipSelectionListener extends ItemListListener {
   private final TimelineSelectionHandler handler;

   ClipSelectionListener(TimelineSelectionHandler handler) {
      this.handler = handler;
   }

   @Override
   protected void insertedItem(ItemList items, Object object, int index) {
      handler.addClipHandler((ClipKey)object);
   }

   @Override
   protected void aboutToRemoveItem(ItemList items, Object object, int index) {
      handler.removeClipHandler((ClipKey)object);
   }
}
