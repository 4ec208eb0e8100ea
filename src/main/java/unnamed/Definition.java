package unnamed;

/**
 * Something registered in a module that can be found by its name or its id.
 */
public interface Definition {
   String getName();

   /**
    * The name the definition was registered under; a subclass may give getName another meaning.
    */
   default String getDefinitionName() {
      return getName();
   }

   int getId();
}
