package unnamed;

import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Something a Tracker polls. Returns null when it has nothing to report this tick. A source may
 * also hold items, which it gives in order, or in reverse, as the filter lets them through.
 */
public interface Source {
    Sample getSample();

    default Stream<Item> query(boolean forward, Predicate<Item> filter) {
        return Stream.empty();
    }
}
