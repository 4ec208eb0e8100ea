package unnamed;

import com.drarovan.ramona.core.lBQ;

/**
 * A tooltip that tells what a click does: the first text while its value is off, the second
 * while it is on.
 */
public class ioI extends rf1 implements rMe {
    public ioI(lBQ value, String whenOff, String whenOn) {
        super(value, whenOff, whenOn);
    }
}
