package unnamed;

/**
 * Gives a new node its name and position.
 */
public interface Provider {
   String getName();

   int getPosition();
}
