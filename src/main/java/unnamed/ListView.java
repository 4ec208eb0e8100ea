package unnamed;

import java.util.List;

/**
 * A list that shows another list, read-only.
 */
public interface ListView extends List {
}
