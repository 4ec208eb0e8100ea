package unnamed;

/**
 * The menu opened on a selected item: items, actions, widgets such as a header, and separators.
 */
public class ContextMenu extends MenuBuilder {
   public void addItem(String label, Runnable action) {
      addEntry(label, action);
   }

   public void addComponent(Widget component) {
      getPopup().add(component.getComponent());
   }

   public void addSeparator() {
      getPopup().addSeparator();
   }
}
