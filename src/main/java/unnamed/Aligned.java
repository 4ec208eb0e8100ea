package unnamed;

import com.drarovan.base.geom.Alignment;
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
        aligned.setAlignment(Alignment.BOTTOM);
        return aligned;
    }

    /** Whether the content shows. */
    public BooleanValue getRevealed() {
        return getVisible();
    }
}
