package unnamed;

/**
 * The subgraph error type of the "float_library" type library.
 */
public final class SubgraphError extends LibraryType {
   public static final SubgraphError INSTANCE = new SubgraphError();

   private SubgraphError() {
   }
}
