package unnamed;

import com.drarovan.ramona.core.SlotProvider;

/**
 * The slot of a SlotProvider, found as a SlotSource's is.
 */
public class SlotProviderAdapter extends SlotSourceAdapter {
   public SlotProviderAdapter(SlotProvider provider) {
      super(provider);
   }
}
