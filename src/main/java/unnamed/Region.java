package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * The area a view covers.
 */
public class Region extends DoubleRectangle {
    public Region(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
