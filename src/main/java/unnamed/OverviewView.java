package unnamed;

/**
 * A view that shows a whole document at once.
 */
public interface OverviewView extends SelectionView {
}
