package unnamed;

/**
 * A row of a timeline, which may hold notes and clips.
 */
public interface ClipEntry extends LaneEntry {
   boolean hasNote();

   boolean hasClip();
}
