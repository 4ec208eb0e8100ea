package unnamed;

/**
 * The view a selection is shown in, with its time.
 */
public interface SelectionView {
   TimeContext getTimeContext();
}
