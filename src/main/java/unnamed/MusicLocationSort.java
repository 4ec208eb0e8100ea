package unnamed;

/**
 * The location column's group of the music locations.
 */
public class MusicLocationSort extends LocationSort {
   public static MusicLocationSort create() {
      return new MusicLocationSort();
   }

   private MusicLocationSort() {
      super("Music");
   }
}
