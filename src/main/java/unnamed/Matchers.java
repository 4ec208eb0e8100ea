package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Matchers that the browser's folders and filters are made of.
 */
public final class Matchers {
   private Matchers() {
   }

   /**
    * Matches every item.
    */
   public static Matcher any() {
      return (scan, context) -> () -> true;
   }

   /**
    * Matches the items whose file name ends with one of the extensions.
    */
   public static Matcher extension(String... extensions) {
      return (scan, context) -> () -> {
         String name = ((FolderScan)scan).currentEntry().getName().toLowerCase(Locale.ROOT);
         for (String extension : extensions) {
            if (name.endsWith("." + extension)) {
               return true;
            }
         }

         return false;
      };
   }

   /**
    * Matches the items that one of the matchers matches.
    */
   public static Matcher anyOf(List<Matcher> matchers) {
      return combined(matchers, true);
   }

   /**
    * Matches the items that every one of the matchers matches.
    */
   public static Matcher allOf(List<Matcher> matchers) {
      return combined(matchers, false);
   }

   private static Matcher combined(List<Matcher> matchers, boolean any) {
      return (scan, context) -> {
         List<MatchState> states = matchers.stream().map(matcher -> matcher.start(scan, context)).toList();
         return new MatchState() {
            @Override
            public void push() {
               states.forEach(MatchState::push);
            }

            @Override
            public void pop() {
               states.forEach(MatchState::pop);
            }

            @Override
            public boolean matchesItem() {
               return any ? states.stream().anyMatch(MatchState::matchesItem) : states.stream().allMatch(MatchState::matchesItem);
            }
         };
      };
   }
}
