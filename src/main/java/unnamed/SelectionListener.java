package unnamed;

import com.drarovan.ramona.core.WidgetHolder;

import java.util.Objects;

/// ValueListener implementation that enforces mutually-exclusive selection:
/// when a toggle is turned on, all other toggles in the group are turned off.
class SelectionListener implements ValueListener {

    /// Constructs a selection listener that uses the provided selection group.
    /// @param selectionGroup the parent SelectionGroup, must not be `null`
    SelectionListener(SelectionGroup selectionGroup)
    {
        Objects.requireNonNull(selectionGroup);
        group = selectionGroup;
    }

    /// Turns off every other button in the group when the provided button is
    /// turned on.
    public void onSelectionChanged(ValueChangeEvent event) {
        final boolean on = (boolean) event.getValue();

        // Only an on transition clears the others, so turning a button off can leave the group
        // with none on.
        if (on) {
            // The source must be a WidgetHolder; any other source fails with ClassCastException.
            final ToggleButton button = (ToggleButton) ((WidgetHolder) event.getSource()).getButton();
            for (ToggleButton b : group.items) {
                // Identity comparison, so only the exact triggering instance stays on.
                if (b != button){
                    b.setOn(false);
                }
            }
        }
    }

    final SelectionGroup group;

    @Override
    public void eventOccurred(Object e) {
        onSelectionChanged((ValueChangeEvent)e);
    }
}
