package unnamed;

import javax.swing.JMenu;

/**
 * Builds a menu: entries that run actions in a context, submenus of them, and the entries the
 * settings panels add.
 */
public class MenuBuilder extends PopupMenuBuilder {
   /** An entry that runs the panel's handler of the command. */
   public void add(AbstractPanel panel, Command command) {
      addEntry(command.getText(), () -> panel.run(command));
   }

   /** An entry that runs the action: the same as addEntry. */
   public void add(String label, Runnable action) {
      addEntry(label, action);
   }

   public void addItems(MenuContext context, ActionDescriptor... actions) {
      addActions(context, actions);
   }

   /**
    * An entry for each action the menu does not have yet, disabled where the context has no work
    * for it.
    */
   public void addActions(ActionContext context, ActionDescriptor... actions) {
      for (ActionDescriptor action : actions) {
         if (find(action.getName()) == null) {
            addEntry(action.getName(), () -> context.run(action)).setEnabled(context.handles(action));
         }
      }
   }

   public void addSubmenu(String label, MenuContext context, ActionDescriptor... actions) {
      JMenu submenu = new JMenu(label);
      for (ActionDescriptor action : actions) {
         MenuEntry entry = new MenuEntry(action.getName(), () -> context.run(action));
         entry.setEnabled(context.handles(action));
         submenu.add(entry.getComponent());
      }

      getPopup().add(submenu);
   }
}
