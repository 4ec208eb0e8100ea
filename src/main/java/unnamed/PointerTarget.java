package unnamed;

import java.util.List;

/// A pointable object that exposes its bounds, children and items.
public interface PointerTarget extends Pointable {

    /**
     * Redeclared from Pointable so implementors return a Region.
     */
    @Override
    Region getBounds();

    @Override
    List getChildren();

    List<?> getItems();

    void dragTo(double x, double y, boolean canAcceptDrag);
}
