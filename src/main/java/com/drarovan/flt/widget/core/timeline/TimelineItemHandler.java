package com.drarovan.flt.widget.core.timeline;

import unnamed.EditorItem;
import unnamed.ItemList;

/**
 * Keeps track of the items a timeline shows, as they come and go.
 */
public interface TimelineItemHandler {
    void itemAdded(EditorItem item);

    void itemRemoved(EditorItem item);

    /** Follows the list from now on: its insertions and removals reach this handler. */
    default void follow(ItemList items) {
        items.addListener(new ItemChangeForwarder(this));
    }
}
