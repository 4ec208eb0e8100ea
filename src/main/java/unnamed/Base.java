package unnamed;

public class Base
{
  public Base ()
  {
  }

  /**
   * Brings state derived from this object's settings up to date. The base derives nothing, so
   * it does nothing; subclasses that cache derived state override it.
   */
  public void refresh ()
  {
  }

}
