/*
 * Adds no members; it only names a distinct subtype of Attribute.
 */
package unnamed;

public interface DeviceAttribute
    extends Attribute
{
}
