package unnamed;

/**
 * The widget of a selection of lanes of the mixer.
 */
public abstract class MixerLaneSelectionBase extends LaneSelectionBase {
   protected MixerLaneSelectionBase(ChannelSelectionKind owner) {
      super(owner);
   }
}
