/*
 * Relays item-list insert and remove notifications to a TimelineItemHandler: the list calls
 * insertedItem or aboutToRemoveItem, which cast the untyped item to EditorItem and pass it on
 * through handleInserted or handleRemoved to the owner's itemAdded or itemRemoved.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.Objects;

import unnamed.EditorItem;
import unnamed.ItemList;
import unnamed.ItemListListener;

/**
 * Forwards item insertions and removals to the {@link TimelineItemHandler}.
 */
class ItemChangeForwarder extends ItemListListener
{
	final TimelineItemHandler owner;

	ItemChangeForwarder (final TimelineItemHandler owner)
	{
		super ();
		// A null owner fails here at construction instead of on the first list change.
		this.owner = Objects.requireNonNull (owner);
	}

	protected void handleInserted (final ItemList items, final EditorItem item, final int pos)
	{
		this.owner.itemAdded (item);
	}

	protected void handleRemoved (final ItemList items, final EditorItem item, final int pos)
	{
		this.owner.itemRemoved (item);
	}

	@Override
    protected void aboutToRemoveItem(ItemList items, Object object, int index) {
        // The cast throws ClassCastException if the list ever delivers an object that is not an
        // EditorItem.
        handleRemoved(items, (EditorItem) object, index);
    }

	@Override
    protected void insertedItem(ItemList items, Object object, int index) {
        handleInserted(items, (EditorItem) object, index);
    }

}
