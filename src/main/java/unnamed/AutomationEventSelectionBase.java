/*
 * Gives automation-point selection widgets a shortcut context of their own, nested under the
 * event-selection one.
 */
package unnamed;

/**
 * The widget of a selection of automation points.
 */
public abstract class AutomationEventSelectionBase extends EventSelectionWidget {
   /**
    * Created once and shared by all instances.
    */
   public static final ShortcutContext automationEventContext = new ShortcutContext("automation_event_selection", EventSelectionWidget.eventContext);

   protected AutomationEventSelectionBase(EventSelectionKind owner) {
      super(owner);
   }

   @Override
   public ShortcutContext getShortcutContext() {
      return automationEventContext;
   }
}
