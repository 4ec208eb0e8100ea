package unnamed;

/**
 * An attribute of a model object: a flag that tells its listeners when it may have changed.
 */
public interface Attribute {
   boolean getValue();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);
}
