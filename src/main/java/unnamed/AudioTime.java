package unnamed;

/**
 * A time in an audio file, in seconds from its start.
 */
public class AudioTime {
   private final double seconds;

   public AudioTime(double seconds) {
      this.seconds = seconds;
   }

   public double getSeconds() {
      return seconds;
   }
}
