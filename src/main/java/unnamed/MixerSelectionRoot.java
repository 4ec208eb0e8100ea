package unnamed;

/**
 * The widget of a selection of the mixer's objects.
 */
public abstract class MixerSelectionRoot extends EventSelectionWidget {
   protected MixerSelectionRoot(EventSelectionKind owner) {
      super(owner);
   }
}
