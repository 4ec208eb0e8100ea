package unnamed;

import javax.swing.JMenu;

/**
 * Builds a menu of actions that run in a context, and submenus of them.
 */
public class MenuBuilder extends dKW {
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
