/*
 * An empty interface; ShapeFactory.create returns it as a clip view's shape.
 */
package unnamed;

public interface Shape
{
}
