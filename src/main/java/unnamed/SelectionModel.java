package unnamed;

/**
 * What holds selected items and sums them up.
 */
public interface SelectionModel {
   SelectionSummary getSummary();
}
