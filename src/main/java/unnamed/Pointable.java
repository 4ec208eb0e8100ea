package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import java.util.List;

/**
 * Something the pointer can reach: its bounds and the parts inside it.
 */
public interface Pointable {
    DoubleRectangle getBounds();

    List getChildren();
}
