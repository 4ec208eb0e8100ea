package unnamed;

/**
 * The time grid of an automation editor.
 */
public class AutomationGrid extends TimeGrid {
   public AutomationGrid(double step) {
      super(step);
   }
}
