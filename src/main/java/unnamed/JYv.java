package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * On while its value equals a constant.
 */
public class JYv extends TME {
    public JYv(lBQ value, Object constant) {
        super(value, v -> v == constant);
    }
}
