package unnamed;

import java.util.List;

public abstract class Initializer
{
  protected Initializer ()
  {
  }

  /**
   * Adds this initializer's starting values to values.
   */
  public abstract void fill (List values);

}
