package unnamed;

/**
 * Something registered in a module that can be found by its name or its id.
 */
public interface Definition {
   String getName();

   int getId();
}
