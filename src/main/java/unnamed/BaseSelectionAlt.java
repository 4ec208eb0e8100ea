package unnamed;

/**
 * Abstract channel base that only passes its kind on to ChannelSelectionRoot.
 */
public abstract class BaseSelectionAlt extends ChannelSelectionRoot {


   protected BaseSelectionAlt(final ChannelSelectionKind owner) {
      super(owner);
   }
}
