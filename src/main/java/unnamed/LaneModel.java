package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTarget;

/**
 * An automation lane as its painters see it: what its edits write into and its markers.
 */
public interface LaneModel extends Model, Graphics {
    AutomationTarget getAutomationTarget();

    MarkerOverlay getMarkers();

    /** A lane's data is its markers. */
    @Override
    default Object getData() {
        return getMarkers();
    }
}
