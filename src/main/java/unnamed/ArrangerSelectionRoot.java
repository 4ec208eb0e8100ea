/*
 * Abstract arranger base that only passes its event selection kind on to EventSelectionWidget.
 */
package unnamed;

public abstract class ArrangerSelectionRoot extends EventSelectionWidget {



    protected ArrangerSelectionRoot(final EventSelectionKind owner) {
        super(owner);
    }
}
