/*
 * Passes its source list and comparator straight to ListViewBase.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public class SortedListView extends ListViewBase implements ListView
{
    public SortedListView(List source, Comparator comparator)
    {
        super(source, comparator);
    }

}
