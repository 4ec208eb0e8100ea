/*
 * Exercises ToggleButtonGroup through a helper that builds buttons from a string of 0s and 1s,
 * clicks one and reads the states back in the same encoding. The application is started once
 * first, because the helper sets and clears the modifier state on the shared Application instance.
 * Other tests check that a click's delegate decides whether the click changes anything, and that
 * each constraint constant is the one its registered type reports back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToggleButtonGroupTest {
    @BeforeAll
    static void start() {
        // Runs once, before any test, so Application.getInstance() in click has an application
        // whose modifier state it can set.
        Application.main(new String[0]);
    }

    /** Clicks button index of three buttons that start as given ("100"); returns their states. */
    private static String click(ToggleGroupConstraint constraint, String start, int index, boolean modifier) {
        final ToggleButtonGroup group = ToggleButtonGroup.createHorizontal(constraint);
        final List<ToggleButton> buttons = new ArrayList<>();
        // One button per character, in order; any character other than '1' starts off, so the
        // length of start sets the button count.
        for (char state : start.toCharArray()) {
            final ToggleButton button = new ToggleButton();
            button.setOn(state == '1');
            group.addButton(button);
            buttons.add(button);
        }
        Application.getInstance().getModifiers().setModifierHeld(modifier);
        buttons.get(index).doClick();
        // Reset right after the click, since the held state lives on the shared application and
        // would otherwise carry into later calls.
        Application.getInstance().getModifiers().setModifierHeld(false);
        final StringBuilder states = new StringBuilder();
        buttons.forEach(button -> states.append(button.isOn() ? '1' : '0'));
        return states.toString();
    }

    @Test
    void eachConstraintDecidesWhatAClickLeaves() {
        // Each line reads as constraint, start states, clicked index and modifier, then the
        // result; with NONE the only on button simply turns off.
        assertEquals("000", click(ToggleGroupConstraint.NONE, "100", 0, false));
        assertEquals("100", click(ToggleGroupConstraint.DISALLOW_ALL_OFF, "100", 0, false));
        assertEquals("110", click(ToggleGroupConstraint.DISALLOW_ALL_OFF, "100", 1, false));
        assertEquals("001", click(ToggleGroupConstraint.DISALLOW_ALL_ON, "110", 2, false));
        // Turning off the last on button switches every button on, so clicking button 0 of 100
        // gives 111.
        assertEquals("111", click(ToggleGroupConstraint.ALL_ON_WHEN_LAST_OFF, "100", 0, false));
        assertEquals("010", click(ToggleGroupConstraint.SELECT_SINGLE_UNLESS_MODIFIER_IS_USED, "101", 1, false));
        // Clicking the only selected button does not deselect it but selects all three.
        assertEquals("111", click(ToggleGroupConstraint.SELECT_SINGLE_UNLESS_MODIFIER_IS_USED, "100", 0, false));
        assertEquals("111", click(ToggleGroupConstraint.SELECT_SINGLE_UNLESS_MODIFIER_IS_USED, "101", 1, true));
        assertEquals("000", click(ToggleGroupConstraint.SELECT_SINGLE_OR_NONE, "100", 0, false));
        assertEquals("010", click(ToggleGroupConstraint.SELECT_SINGLE_OR_NONE, "101", 1, false));
        assertEquals("010", click(ToggleGroupConstraint.SELECT_SINGLE_OR_NONE_UNLESS_MODIFIER_IS_USED, "101", 1, false));
        assertEquals("111", click(ToggleGroupConstraint.SELECT_SINGLE_OR_NONE_UNLESS_MODIFIER_IS_USED, "101", 1, true));
    }

    @Test
    void aClickDrivenByAnActiveGestureOnlyCommits() {
        final ToggleButtonGroup group = ToggleButtonGroup.createVertical(ToggleGroupConstraint.SELECT_SINGLE_OR_NONE);
        final ToggleButton first = new ToggleButton();
        final ToggleButton second = new ToggleButton();
        group.addButton(first);
        group.addButton(second);
        first.setOn(true);
        // A delegate that answers false makes the click leave both buttons as they were.
        second.setDelegate(() -> false);
        second.doClick();
        assertEquals(List.of(true, false), List.of(first.isOn(), second.isOn()));
        // Answering true commits the click with the first button still on, unlike a plain click
        // under this constraint in the previous test, which leaves only the clicked button on.
        second.setDelegate(() -> true);
        second.doClick();
        assertEquals(List.of(true, true), List.of(first.isOn(), second.isOn()));
    }

    @Test
    void eachConstantIsBoundToItsRegisteredType() {
        for (ToggleGroupConstraint constant : ToggleGroupConstraints.INSTANCE.getConstants()) {
            assertSame(constant, constant.getConstraints().getConstant());
        }
        assertEquals(2278, ToggleGroupConstraints.INSTANCE.getId());
    }
}
