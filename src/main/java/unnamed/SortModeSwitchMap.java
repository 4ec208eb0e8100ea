/*
 * Builds a table from sort mode ordinals to case numbers, 1 for vendor and 2 for location,
 * skipping any constant that is missing.
 */
package unnamed;

class SortModeSwitchMap {

   static final int[] $SwitchMap$unnamed$SortMode;

   static {
      $SwitchMap$unnamed$SortMode = new int[SortMode.values().length];
      try {
         SortModeSwitchMap.$SwitchMap$unnamed$SortMode[SortMode.VENDOR.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         SortModeSwitchMap.$SwitchMap$unnamed$SortMode[SortMode.LOCATION.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
   }
}
