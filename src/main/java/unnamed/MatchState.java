package unnamed;

/**
 * A matcher's state during one scan: it follows the scan into and out of folders and says whether
 * the scan's current item matches.
 */
public interface MatchState {
   default void push() {
   }

   default void pop() {
   }

   boolean matchesItem();
}
