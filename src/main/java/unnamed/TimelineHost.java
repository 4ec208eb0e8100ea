package unnamed;

/**
 * A timeline whose selections a handler follows: its notes and clips, the layers it shows, its
 * selected tracks, and the keys and lanes its entries show.
 */
public interface TimelineHost {
   ItemList<NoteKey> getNotes();

   ItemList<ClipKey> getClips();

   boolean isActive();

   void setFlags(boolean notesShown, boolean clipsShown);

   void clear();

   void applyFlags(boolean notesShown, boolean clipsShown);

   void selectRange(int start, int end);

   NoteKey findNote(EntryTarget target);

   ClipKey findClip(EntryTarget target);

   LaneModel findLane(EntryTarget target);

   LaneModel getTrackModel();

   SelectionModel getTrackSelectionModel();
}
