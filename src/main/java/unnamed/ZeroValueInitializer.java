/*
 * Initializer that requires a non-null pool; each fill call appends one more 0.0 to the list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

class ZeroValueInitializer
    extends Initializer
{
  ZeroValueInitializer (Pool pool)
  {
    super();
    Objects.requireNonNull(pool);
  }

  @Override
  public void fill (List values)
  {
    values.add(0.0);
  }

}
