package unnamed;

/**
 * The widget of a selection of automation points in an overview.
 */
public abstract class OverviewAutomationSelection extends AutomationEventSelectionBase {
   protected OverviewAutomationSelection(EventSelectionKind owner) {
      super(owner);
   }
}
