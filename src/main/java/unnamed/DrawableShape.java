/*
 * Renderable that draws shapes through four overloads, which differ in how the geometry is given
 * and in whether fill, closure, outline and a handler are passed.
 */
package unnamed;

public interface DrawableShape
    extends Renderable
{
  /**
   * Takes two corner points, an angle and an integer side count.
   */
  void drawShape (double x1, double y1, double x2, double y2, double angleA, int sides, Brush brush, Pen pen);

  void drawShape (double x, double y, double innerRadius, double outerRadius, double angle, double sides, double size, int angleA, Brush brush, Pen pen);

  void drawShape (double x, double y, double width, double height, double rotation, double offsetA, double sides, int count, boolean filled, boolean closed, Pen pen, boolean outlined, Brush brush, Handler handler);

  void drawShape (double x, double y, double width, double height, double rotation, double offsetA, double offsetB, double span, double sides, int count, boolean filled, boolean closed, Pen pen, boolean outlined, Brush brush, Handler handler);
}
