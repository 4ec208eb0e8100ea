package unnamed;

import java.util.List;

/**
 * The widget of a selection of a time range, whose context menu inserts and removes time.
 */
public abstract class TimeSelectionWidget extends SelectionWidget {
   public static final ShortcutContext timeContext = new ShortcutContext("time_selection", SelectionWidget.selectionContext);

   protected TimeSelectionWidget(RangeSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return timeContext;
   }

   @Override
   public void addMenuItems(MenuBuilder builder, MenuContext menuContext, boolean enabled) {
      addSelectionMenuItems(builder, menuContext, enabled);
   }

   protected void addSelectionMenuItems(MenuBuilder builder, MenuContext menuContext, boolean enabled) {
      builder.addItems(menuContext, TimeMenuItems.insertTime, TimeMenuItems.removeTime);
   }

   /**
    * Adds the inspector sections of a time range of the kind; none unless a widget has its own.
    */
   protected void addSelectionItems(List items, RangeSelectionKind kind, boolean enabled) {
   }
}
