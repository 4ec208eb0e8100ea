package unnamed;

/**
 * Whose a library location is: the program's own (CORE) or the user's; each has its category in
 * the location column.
 */
public enum LibraryKind {
   CORE(LocationCategory.CORE),
   USER(LocationCategory.USER);

   private final LocationCategory category;

   LibraryKind(LocationCategory category) {
      this.category = category;
   }

   public LocationCategory getCategory() {
      return category;
   }
}
