/*
 * Adds no members; it only names a distinct subtype of Visitor.
 */
package unnamed;

public interface FeatureVisitor
    extends Visitor
{
}
