package unnamed;

/**
 * An audio file placed on a track, which the audio engine plays.
 */
public class AudioEvent {
   private final String name;

   public AudioEvent(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /**
    * Has the engine play the file from the audio time at the beat, placed in time by the context.
    */
   public void startAudioAt(double beatTime, AudioTime audioTime, TimeContext timeContext) {
      AudioEngine.getInstance().startAudio(name, timeContext.toSeconds(beatTime), audioTime.getSeconds());
   }
}
