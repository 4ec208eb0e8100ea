package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * A whole number that never changes.
 */
public class Ijw extends lBQ {
    public Ijw(int value) {
        super(null, null, value);
    }
}
