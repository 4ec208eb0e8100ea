package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * Ties a constant to the constraints type that registered it.
 */
public class EnumEntry {
    private final EnumValue constant;

    public EnumEntry(EnumValue constant) {
        this.constant = constant;
    }

    public EnumValue getConstant() {
        return constant;
    }
}
