package unnamed;

import com.drarovan.ramona.core.Node;

/**
 * A warp marker of an audio event: the time in its audio that is pinned to a beat.
 */
public class WarpMarker implements Node {
   private final long id = LAST_ID.incrementAndGet();
   private final AudioEvent audioEvent;
   private final double beatTime;
   private final AudioTime audioTime;

   public WarpMarker(AudioEvent audioEvent, double beatTime, AudioTime audioTime) {
      this.audioEvent = audioEvent;
      this.beatTime = beatTime;
      this.audioTime = audioTime;
   }

   @Override
   public long getId() {
      return id;
   }

   @Override
   public String getPath() {
      return audioEvent.getName() + "/warp/" + beatTime;
   }

   public AudioEvent getAudioEvent() {
      return audioEvent;
   }

   public double getBeatTime() {
      return beatTime;
   }

   public AudioTime getAudioTime() {
      return audioTime;
   }
}
