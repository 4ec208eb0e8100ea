/*
 * Concrete AbstractContainer that adds Tagged and a protected constructor, nothing more.
 */
package unnamed;

public class ContainerBase
    extends AbstractContainer
    implements Tagged
{

  protected ContainerBase ()
  {
  }

}
