package unnamed;

/**
 * What a track's timeline selects: the track, its notes or its clips.
 */
public enum TimelineTarget {
   TRACK,
   NOTE,
   CLIP;

   public boolean isTrack() {
      return this == TRACK;
   }

   public boolean isNote() {
      return this == NOTE;
   }
}
