package unnamed;

import java.util.ArrayList;
import java.util.List;

/// Manages mutual exclusion within a set of toggle buttons. Use the `add` method
/// to register buttons.
public class SelectionGroup {

    /// Adds a toggle button to the group.
    ///
    /// @param button a toggle button that is not yet a member; must not be `null`
    public void add(ToggleButton button) {
        // Both checks run only with assertions enabled; without them a null or repeated button is
        // accepted as is.
        assert Guards.check(button != null);
        assert Guards.check(!items.contains(button));

        // Every member shares this one listener, which walks `items` to turn the others off.
        button.setListener(listener);
        items.add(button);
    }

    /// Keeps track of all toggle buttons that belong to this group.
    final List<ToggleButton> items = new ArrayList<>(5);

    /// ValueListener implementation that enforces mutually-exclusive selection:
    /// when one toggle is turned on, all other toggles are turned off.
    final private ValueListener listener = new SelectionListener(this);

}
