/*
 * Declares matches, a boolean test given a Context and Match, and resolve, returning a Match.
 */
package unnamed;

public interface Matchable
{
  boolean matches (Context context, Match flags);

  Match resolve (Context context, boolean allowPartial);
}
