package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * On while its value is off.
 */
public class vYM extends TME {
    public vYM(lBQ value) {
        super(value, on -> !Boolean.TRUE.equals(on));
    }
}
