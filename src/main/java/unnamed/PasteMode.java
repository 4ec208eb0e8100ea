package unnamed;

/**
 * What a paste does to what is already there: replaces it, or inserts time to make room.
 */
public enum PasteMode {
   REPLACE,
   INSERT
}
