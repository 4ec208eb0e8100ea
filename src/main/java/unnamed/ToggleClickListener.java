/*
 * Click handler shared by the buttons of a ToggleButtonGroup.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import java.util.Objects;

class ToggleClickListener implements ActionListener {

    public void handleToggle(ToggleEvent event) {
        final ToggleButton button = (ToggleButton)event.getSource();

        final Gesture gesture = button.getDelegate();
        // A button with a gesture delegate is only committed while its gesture is active and is
        // not flipped. Without a delegate the flip comes first, so applyConstraints sees the new
        // state along with the current application modifiers.
        if (gesture != null) {
            if (gesture.isActive()) {
                button.commit();
            }
        } else {
            button.setOn(!button.isOn());
            owner.applyConstraints(button, Application.getInstance().getModifiers());
        }
    }

    final ToggleButtonGroup owner;

    ToggleClickListener(ToggleButtonGroup toggleButtonGroup) {
        Objects.requireNonNull(toggleButtonGroup);
        owner = toggleButtonGroup;
    }

    @Override
    public void eventOccurred(Object object) {
        handleToggle((ToggleEvent)object);
    }
}
