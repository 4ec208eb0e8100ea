package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A read-only view of a list in the order of a comparator; it follows changes to the list.
 */
public class ListViewBase extends AbstractList {
    private final List source;
    private final Comparator comparator;

    public ListViewBase(List source, Comparator comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Object get(int index) {
        final List sorted = new ArrayList(source);
        sorted.sort(comparator);
        return sorted.get(index);
    }

    @Override
    public int size() {
        return source.size();
    }
}
