/*
 * A single shared registry of the ToggleGroupConstraint values that attaches each EnumEntry back
 * onto its constant.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class ToggleGroupConstraints extends ConstraintsBase
{
    private ToggleGroupConstraints()
    {
        super("toggle_button_group_constraints", 2278);
    }

    public ToggleGroupConstraint[] getConstants()
    {
        return ToggleGroupConstraint.values();
    }

    @Override
    public EnumValue[] getValues()
    {
        return getConstants();
    }

    /**
     * Hands the entry to its constant, which accepts only one, so this runs once per constant.
     */
    @Override
    protected void applyConstraint(EnumEntry c)
    {
        ((ToggleGroupConstraint) c.getConstant()).setConstraints(c);
    }

    public static final ToggleGroupConstraints INSTANCE = new ToggleGroupConstraints();

}
