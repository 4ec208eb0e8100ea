package unnamed;

/**
 * Stand-in for an audio file loaded as a sample: only its name, no audio is read.
 */
public class SampleResource {
   private final String name;

   public SampleResource(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
