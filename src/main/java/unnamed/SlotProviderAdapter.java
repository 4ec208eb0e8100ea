package unnamed;

import com.drarovan.ramona.core.SlotProvider;

/**
 * The slot of a SlotProvider. It is found by the provider's key from when it is made.
 */
public class SlotProviderAdapter extends Slot {
   private final SlotProvider provider;

   public SlotProviderAdapter(SlotProvider provider) {
      this.provider = provider;
      Lookup.register(provider.getKey(), this);
   }

   @Override
   public Object getOwner() {
      return provider.getSlot();
   }
}
