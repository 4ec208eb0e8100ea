/*
 * A container of toggle buttons laid out in a WidgetGroup that enforces its ToggleGroupConstraint
 * after every click. create runs initialize before build, and addButton attaches one shared
 * ToggleClickListener. That listener flips the clicked button and then calls applyConstraints,
 * which reads every button's new state.
 */
package unnamed;

import com.drarovan.base.geom.Direction;
import com.drarovan.base.geom.Orientation;

import java.util.EnumSet;

public class ToggleButtonGroup extends ToggleBase implements Container {

    protected WidgetGroup widgetGroup;

    public static ToggleButtonGroup createHorizontal(final ToggleGroupConstraint constraint)
    {
        return create(constraint, Orientation.HORIZONTAL);
    }

    public static ToggleButtonGroup createVertical(final ToggleGroupConstraint constraint)
    {
        return create(constraint, Orientation.VERTICAL);
    }

    public static ToggleButtonGroup create(final ToggleGroupConstraint constraint, Orientation orientation)
    {
        // initialize must come before build, because build reads the orientation that initialize
        // stores.
        final ToggleButtonGroup toggleButtonGroup= new ToggleButtonGroup();
        toggleButtonGroup.initialize(constraint, orientation);
        toggleButtonGroup.build();
        assert Guards.check(toggleButtonGroup.isValid());
        return toggleButtonGroup;
    }

    protected ToggleButtonGroup() {
    }

    protected final void initialize(final ToggleGroupConstraint constraint, Orientation orientation)
    {
        this.orientation  = orientation;
        super.resetState();
        setConstraint(constraint);
    }

    @Override
    public void build() {
        super.build();
        widgetGroup = WidgetGroup.create(orientation);
        // Starts with two columns; setColumns changes this later.
        widgetGroup.setColumns(2);
        setContent(widgetGroup);
    }

    /**
     * Adds a toggle button to the group.
     *
     * @param button the button to add
     */
    public void addButton(ToggleButton button) {
        // Needs build to have run, since widgetGroup is created there.
        widgetGroup.add(button);
        button.getStateProperty().addListener(selectionListener);
    }

    protected void applyConstraints(final ToggleButton button, final ModifierState state)
    {
        // The flags describe the states after the click's flip; with no buttons both stay true.
        boolean allOn = true;
        boolean allOff = true;

        for (Child child : widgetGroup.getChildren()) {
            final ToggleButton b = (ToggleButton) child;
            allOn  = allOn && b.isOn();
            allOff = allOff && !b.isOn();
        }

        // NONE has no case, so it leaves the states as they are.
        switch (getConstraint()) {
            case DISALLOW_ALL_ON:
                // Example: two of three buttons are on and the third is clicked on, so the other
                // two are turned off.
                if (allOn) {
                    for (Child child : widgetGroup.getChildren()) {
                        final ToggleButton b = (ToggleButton) child;

                        if (b != button) {
                            b.setOn(false);
                        }
                    }
                }
                break;

            case DISALLOW_ALL_OFF:
                // All off means the click turned off the last lit button, so it is turned back on.
                if (allOff) {
                    button.setOn(true);
                }
                break;

            case ALL_ON_WHEN_LAST_OFF:
                // Turning off the last lit button lights every button instead.
                if (allOff) {
                    for (Child child : widgetGroup.getChildren()) {
                        final ToggleButton b = (ToggleButton) child;
                        b.setOn(true);
                    }
                }
                break;

            case SELECT_SINGLE_UNLESS_MODIFIER_IS_USED:
                // Example: clicking the only lit button turns it off, which leaves all off, so
                // every button ends up on; otherwise only the clicked one stays on. A held
                // modifier keeps the flip as it is.
                if (!state.isModifierHeld()) {
                    button.setOn(true);

                    // the other buttons are turned on only if all buttons were off
                    for (Child child : widgetGroup.getChildren()) {
                        final ToggleButton b = (ToggleButton) child;

                        if (b != button) {
                            b.setOn(allOff);
                        }
                    }
                }
                break;

            case SELECT_SINGLE_OR_NONE:
                // The clicked button keeps its flipped state, so clicking the lit one leaves none
                // on.
                for (Child child : widgetGroup.getChildren()) {
                    final ToggleButton b = (ToggleButton) child;

                    if (b != button) {
                        b.setOn(false);
                    }
                }

                break;

            case SELECT_SINGLE_OR_NONE_UNLESS_MODIFIER_IS_USED:
                // A held modifier skips the reset, which lets several buttons stay on.
                if (!state.isModifierHeld()) {
                    for (Child child : widgetGroup.getChildren()) {
                        final ToggleButton b = (ToggleButton) child;

                        if (b != button) {
                            b.setOn(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public EnumSet getAllowedModifiers(Child child) {
        // Every child accepts all Direction values.
        return EnumSet.allOf(Direction.class);
    }

    public void setColumns(int columns) {
        widgetGroup.setColumns(columns);
    }

    /**
     * One listener serves every button added through addButton.
     */
    private final ActionListener selectionListener = new ToggleClickListener(this);
    private Orientation orientation;
}
