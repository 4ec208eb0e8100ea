package unnamed;

import com.drarovan.base.geom.Dgc;
import com.drarovan.base.geom.VerticalAlignment;

/**
 * A frame that shows its content at one edge, while it is revealed.
 */
public class Aligned extends Frame {
    private Aligned(Node content) {
        super(content, 0, 0, 0, 0);
    }

    public static Aligned create(Node content, VerticalAlignment alignment) {
        final Aligned aligned = new Aligned(content);
        aligned.cfM(Dgc.BOTTOM);
        return aligned;
    }

    /** Whether the content shows. */
    public AQw getRevealed() {
        return getVisible();
    }
}
