package unnamed;

import javax.swing.JMenu;

/**
 * Builds a menu: entries that run actions in a context, submenus of them, and the entries the
 * settings panels add.
 */
public class MenuBuilder extends dKW {
   /** An entry that runs the panel's handler of the command. */
   public void add(AbstractPanel panel, Command command) {
      cfM(command.getText(), () -> panel.run(command));
   }

   /** An entry that runs the action: the readable name of cfM. */
   public void add(String label, Runnable action) {
      cfM(label, action);
   }

   public void addItems(MenuContext context, ActionDescriptor... actions) {
      addActions(context, actions);
   }

   public void addActions(ActionContext context, ActionDescriptor... actions) {
      for (ActionDescriptor action : actions) {
         cfM(action.getName(), () -> context.run(action));
      }
   }

   public void addSubmenu(String label, MenuContext context, ActionDescriptor... actions) {
      JMenu submenu = new JMenu(label);
      for (ActionDescriptor action : actions) {
         submenu.add(new MenuEntry(action.getName(), () -> context.run(action)).getComponent());
      }

      getPopup().add(submenu);
   }
}
