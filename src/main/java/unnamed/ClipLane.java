package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The clips of a track in the arranger, in time order; the document's arranger timeline holds them
 * too.
 */
public class ClipLane implements ParentContext {
   private final Track track;
   private final List<ArrangerClip> clips = new ArrayList<>();

   public ClipLane(Track track) {
      this.track = track;
   }

   @Override
   public ParentContext getParentContext() {
      return track;
   }

   public List<ArrangerClip> getClips() {
      return List.copyOf(clips);
   }

   /**
    * A new empty note clip on the lane.
    */
   public ArrangerClip addClip(double start, double length) {
      return place(new ArrangerClip(this, start, length, track.getNoteLane().getClipContext()));
   }

   ArrangerClip place(ArrangerClip clip) {
      clips.add(clip);
      clips.sort(Comparator.comparingDouble(ArrangerClip::getStart));
      getTimeline().getClips().add(clip);
      return clip;
   }

   /**
    * Puts back the clips saved before an edit, as copies.
    */
   public void restore(List<ArrangerClip> saved) {
      getClips().forEach(this::remove);
      saved.forEach(clip -> place(clip.copyAt(this, clip.getStart())));
   }

   private void remove(ArrangerClip clip) {
      clips.remove(clip);
      getTimeline().getClips().remove(clip);
   }

   private ArrangerTimeline getTimeline() {
      return ((MasterDocument)track.getOwner()).getTimeline();
   }

   /**
    * Removes the clips that lie partly between the two times.
    */
   void removeClips(double from, double to) {
      getClips().stream().filter(clip -> clip.overlaps(from, to)).forEach(this::remove);
   }

   /**
    * Moves the clips that start at or after the time later by the length.
    */
   void insertTime(double time, double length) {
      for (ArrangerClip clip : getClips()) {
         if (clip.getStart() >= time) {
            remove(clip);
            place(clip.copyAt(this, clip.getStart() + length));
         }
      }
   }

   /**
    * Puts the clips that lie partly between the two times on the clipboard, copied from the start.
    */
   public ClipboardPaste copy(double start, double end) {
      List<ClipboardClip> copied = clips.stream().filter(clip -> clip.overlaps(start, end)).map(ClipboardClip::new).toList();
      return new ClipboardPaste(copied, track, start, start, end, CopyOrigin.ARRANGER, new TimeRange(start, end - start));
   }

   public Track getTrack() {
      return track;
   }

   /** The lane is known by its track's name. */
   public String getId() {
      return track.getName();
   }
}
