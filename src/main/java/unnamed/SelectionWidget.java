package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the views offer for one selection kind: its shortcut context, its name, its menu items, its
 * inspector sections and whether a selection may be of it. Each widget registers under its kind
 * as it is made, so forKind finds it.
 */
public abstract class SelectionWidget {
   /**
    * The context that the shortcuts of every selection fall back to.
    */
   public static final ShortcutContext selectionContext = new ShortcutContext("selection");
   /**
    * The actions that a selection's context menu ends with.
    */
   public static final ActionDescriptor[] defaultActions = {EditMenuItems.cut, EditMenuItems.copy, EditMenuItems.paste, EditMenuItems.delete};

   private static final Map<SelectionKind, SelectionWidget> widgets = new ConcurrentHashMap<>();
   private final SelectionKind kind;

   protected SelectionWidget(SelectionKind kind) {
      this.kind = kind;
      widgets.put(kind, this);
   }

   /**
    * The widget made for the kind; throws when none was.
    */
   public static SelectionWidget forKind(SelectionKind kind) {
      SelectionWidget widget = widgets.get(kind);
      if (widget == null) {
         throw new IllegalStateException("no selection widget for " + kind.getId());
      }

      return widget;
   }

   public ShortcutContext getShortcutContext() {
      return selectionContext;
   }

   public String getDisplayName() {
      return kind.getSingleItemName().getText();
   }

   public boolean isEnabled(Selection selection) {
      return true;
   }

   /**
    * Adds the items of the selection's context menu; none unless a widget has its own.
    */
   public void addMenuItems(MenuBuilder builder, MenuContext menuContext, boolean enabled) {
   }

   /**
    * Adds the items of the Edit menu while a selection of this kind is made.
    */
   public void addEditMenuItems(MenuBuilder builder, MenuContext menuContext, boolean enabled) {
      builder.addItems(menuContext, EditMenuItems.undo, EditMenuItems.redo);
      builder.addItems(menuContext, defaultActions);
   }

   /**
    * Adds the inspector sections that show a selection of the kind; none unless a widget has its
    * own.
    */
   protected void addSelectionItems(List items, SelectionKind kind, boolean enabled) {
   }

   /**
    * Fills the context menu opened on a selected item.
    */
   public void handleAction(ContextMenu menu, ActionContext action, Selection selection, SelectableItem selectable) {
      menu.addActions(action, defaultActions);
   }
}
