package unnamed;

/**
 * The widget of a selection of automation time in an overview.
 */
public abstract class OverviewAutomationTimeSelection extends AutomationTimeSelection {
   public static final ShortcutContext automationTimeContext = AutomationTimeSelection.selectionType;

   protected OverviewAutomationTimeSelection(RangeSelectionKind owner) {
      super(owner);
   }
}
