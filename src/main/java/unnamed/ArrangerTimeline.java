package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;

/**
 * The arranger's timeline of a document: the note lane of each track and the clips on the tracks,
 * in layers that show or not, with a range of tracks selected. It is the lane of the tracks, and
 * its selection handler selects notes.
 */
public class ArrangerTimeline implements TimelineHost, ViewContext, LaneModel {
   private final MasterDocument document;
   private final ItemList<NoteKey> notes = new ItemList<>();
   private final ItemList<ClipKey> clips = new ItemList<>();
   private final ItemList<Track> selectedTracks = new ItemList<>();
   private final ArrangerSelectionHandler selectionHandler;
   private boolean notesShown;
   private boolean clipsShown;

   public ArrangerTimeline(MasterDocument document) {
      this.document = document;
      this.selectionHandler = new ArrangerSelectionHandler(this, new TrackSettings(TimelineTarget.NOTE));
   }

   public ArrangerSelectionHandler getSelectionHandler() {
      return selectionHandler;
   }

   @Override
   public ItemList<NoteKey> getNotes() {
      return notes;
   }

   @Override
   public ItemList<ClipKey> getClips() {
      return clips;
   }

   /**
    * Whether tracks are selected.
    */
   @Override
   public boolean isActive() {
      return !selectedTracks.isEmpty();
   }

   @Override
   public void setFlags(boolean notesShown, boolean clipsShown) {
      this.notesShown = notesShown;
      this.clipsShown = clipsShown;
   }

   public boolean isNotesShown() {
      return notesShown;
   }

   public boolean isClipsShown() {
      return clipsShown;
   }

   @Override
   public void clear() {
      selectedTracks.clear();
   }

   @Override
   public void applyFlags(boolean notesShown, boolean clipsShown) {
      setFlags(notesShown, clipsShown);
   }

   /**
    * Selects the tracks from start up to end.
    */
   @Override
   public void selectRange(int start, int end) {
      clear();
      document.getTracks().subList(start, end).forEach(selectedTracks::add);
   }

   @Override
   public NoteKey findNote(EntryTarget target) {
      return target instanceof Track track ? track.getNoteLane() : null;
   }

   @Override
   public ClipKey findClip(EntryTarget target) {
      return target instanceof ArrangerClip clip ? clip : null;
   }

   @Override
   public LaneModel findLane(EntryTarget target) {
      return target instanceof Track track ? track.getNoteLane() : null;
   }

   /** The lane of the tracks writes into and marks the first track's notes. */
   @Override
   public com.drarovan.flt.document.core.iface.AutomationTarget getAutomationTarget() {
      return document.getTracks().getFirst().getNoteLane();
   }

   @Override
   public MarkerOverlay getMarkers() {
      return document.getTracks().getFirst().getNoteLane().getMarkers();
   }

   @Override
   public LaneModel getTrackModel() {
      return this;
   }

   @Override
   public SelectionModel getTrackSelectionModel() {
      return selectedTracks;
   }
}
