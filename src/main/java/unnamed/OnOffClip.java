package unnamed;

/**
 * The value reference of a parameter that is on or off, such as a mute: it steps.
 */
public class OnOffClip extends Clip implements BooleanRange {
   public OnOffClip(double defaultValue) {
      super(defaultValue, true);
   }
}
