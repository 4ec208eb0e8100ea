/*
 * The rules ToggleButtonGroup.applyConstraints can enforce, each with a numeric value and a label.
 * Every constant reports the same id and key, and its EnumEntry is set once from outside through
 * setConstraints.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum ToggleGroupConstraint implements EnumValue {

    NONE(0 , "none"),
    DISALLOW_ALL_OFF(1 , "disallow_all_off"),
    DISALLOW_ALL_ON(2,  "disallow_all_on"),
    SELECT_SINGLE_UNLESS_MODIFIER_IS_USED(3 , "select_single_unless_modifier_is_used"),
    SELECT_SINGLE_OR_NONE(4 , "select_single_or_none"),
    SELECT_SINGLE_OR_NONE_UNLESS_MODIFIER_IS_USED(5 , "select_single_or_none_unless_modifier_is_used"),
    ALL_ON_WHEN_LAST_OFF(6 , "all_on_when_last_off");

    ToggleGroupConstraint(int value, String label) {
        assert label != null;
        assert !label.isEmpty();

        this.value = value;
        this.label = label;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getId() {
        // The same number that ToggleGroupConstraints passes to its base class.
        return 2278;
    }

    @Override
    public String getKey() {
        return "button_widgets.toggle_button_group_constraints";
    }

    @Override
    public EnumEntry getConstraints() {
        return constraints;
    }

    public void setConstraints(EnumEntry constraints) {
        assert constraints != null;
        // Each constant accepts only one entry; with assertions enabled a second call fails.
        assert this.constraints == null;
        this.constraints = constraints;
    }

    private final int value;
    private final String label;
    private EnumEntry constraints;


}
