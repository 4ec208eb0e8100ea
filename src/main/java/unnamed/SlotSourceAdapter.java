package unnamed;

import com.drarovan.ramona.core.SlotSource;

/**
 * The slot of a SlotSource. It is found by the source's key from when it is made.
 */
public class SlotSourceAdapter extends Slot {
   private final SlotSource source;

   public SlotSourceAdapter(SlotSource source) {
      this.source = source;
      Lookup.register(source.getKey(), this);
   }

   @Override
   public Object getOwner() {
      return source.getSlot();
   }
}
