package unnamed;

/**
 * What an item of the document hangs from. BEATS is the root time base, measured in beats.
 */
public interface ParentContext {
   ParentContext BEATS = new ParentContext() {
   };

   default ParentContext getParentContext() {
      return null;
   }
}
