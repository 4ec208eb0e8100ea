/*
 * Holds a copied track selection and turns it into paste operations for each kind of insertion
 * point. The selection is a list of copied items, its source track, a copy origin and a time
 * range. The three timed paste methods share one placement rule: shift the point's start by the
 * gap between origin and copy start, clamp at zero, then either snap to the grid or keep the
 * point's length. Clip-editor automation accepts only one copied clip that matches the editor's
 * clip. Arranger clips may replace or insert. Track header, launcher and arranger track points get
 * null.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardOption;
import com.drarovan.flt.document.core.iface.clipboard.automation.ClipEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.automation.TrackEditorAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.ClipEditorTarget;
import com.drarovan.flt.document.core.master.MasterDocument;

import java.util.Collection;
import java.util.List;

public final class ClipboardPaste extends TimedClipboardContent implements TrackClipboardContent {
   /**
    * Unmodifiable copy made by List.copyOf, so later changes to the caller's list do not reach it.
    */
   final List targets;
   final DocumentTrack source;
   private final CopyOrigin copyOrigin;
   private final TimeRange timeRange;
   /**
    * True when assertions are disabled for this class, which skips every check guarded by it.
    */
   static final boolean assertionsDisabled = !ClipboardPaste.class.desiredAssertionStatus();

   public ClipboardPaste(List targets, DocumentTrack source, double origin, double start, double end, CopyOrigin copyOrigin, TimeRange timeRange) {
      super(origin, start, end);
      this.targets = List.copyOf(targets);
      this.source = source;
      this.copyOrigin = copyOrigin;
      this.timeRange = timeRange;
   }

   public TimeRange getTimeRange() {
      return this.timeRange;
   }

   public List getTargets() {
      return this.targets;
   }

   @Override
   public com.drarovan.ramona.core.DocumentObject getSourceTrack() {
      return this.source;
   }

   @Override
   public DocumentTrack resolveSourceTrack(com.drarovan.ramona.core.ObjectOwner owner) {
      // The owner argument is ignored; the stored source track is returned as is.
      return this.source;
   }

   public MasterDocument getSourceMaster() {
      // Goes from the source track to its owner and then to that owner's master document;
      // getDocument returns the same object.
      return this.source.getOwner().getMasterDocument();
   }

   @Override
   public PasteOperation pasteIntoClipEditorAutomation(ClipEditorAutomationInsertionPoint point, PasteFlags flags) {
      // Only a single copied item can go into a clip editor; any other count, zero included,
      // yields null.
      if (this.targets.size() != 1) {
         return null;
      } else if (!(this.targets.getFirst() instanceof ClipboardClip)) {
         return null;
      } else {
         ClipboardClip copied = (ClipboardClip)this.targets.getFirst();
         ClipAutomationEditor editor = point.getEditor();
         ClipEditorTarget target = point.getTarget();
         Clip editorClip = target.getClip();
         Clip copiedClip = copied.getClip();
         // Both clips must be non-null and the copied clip must match the clip open in the editor,
         // otherwise no paste is offered.
         if (copiedClip != null && editorClip != null && copiedClip.matches(editorClip)) {
            Segment segment = point.getSegment();
            AutomationGrid grid = point.getGrid();
            boolean snapRequested = flags.has(ClipboardOption.SNAP_TO_GRID);
            boolean snap = snapRequested && grid != null;
            // keep the copied content's offset relative to its origin, never before zero
            double position = Math.max(0.0, point.getStartTime() - (origin - start));
            if (!assertionsDisabled && !ClipboardChecks.check(copied.getClip().matches(target.getClip()))) {
               throw new AssertionError();
            } else {
               double pasteStart;
               double pasteEnd;
               // With snapping, the start is snapped to the grid and the end is set equal to it.
               // Otherwise the range keeps the point's length: point 10 to 12 with position 8
               // gives 8 to 10.
               if (snap) {
                  pasteStart = grid.snap(position);
                  pasteEnd = pasteStart;
               } else {
                  pasteStart = position;
                  pasteEnd = pasteStart + (point.getEndTime() - point.getStartTime());
               }

               return new ClipEditorAutomationPaste(this, this, point, editor, segment, pasteStart, pasteEnd, copied);
            }
         } else {
            return null;
         }
      }
   }

   @Override
   public PasteOperation pasteIntoArrangerClips(ArrangerClipInsertionPoint point, PasteFlags flags) {
      DocumentModel document = point.getDocument();
      ClipLane lane = point.getLane();
      // Replacing is considered only if some copied item's bounds overlap the copy range. Every
      // item is cast to ClipboardClip here, so the list must hold only clips.
      boolean replace = this.targets.stream().anyMatch(target -> ((ClipboardClip)target).getBounds().overlaps(start, end));
      replace = replace && canReplaceClips(point, flags);
      // Insert time is checked only when not replacing, so the replace and insert modes never both
      // end up set.
      boolean insert = !replace && canInsertTime(point, flags);
      TimeGrid grid = point.getGrid();
      boolean snapRequested = flags.has(ClipboardOption.SNAP_TO_GRID);
      boolean snap = snapRequested && grid != null;
      // Example: origin 4 and copy start 2 give an offset of 2, so a point starting at 10 gives 8,
      // and a point starting at 1 gives max(0, -1) = 0.
      double position = Math.max(0.0, point.getStartTime() - (origin - start));
      double pasteStart;
      double pasteEnd;
      if (snap) {
         pasteStart = grid.snap(position);
         pasteEnd = pasteStart;
      } else {
         pasteStart = position;
         pasteEnd = pasteStart + (point.getEndTime() - point.getStartTime());
      }

      ArrangerTrackModel track = point.getTrack();
      // The snap, replace and insert choices are rebuilt as fresh flags on PasteFlags.NONE rather
      // than passing the caller's flags on.
      return new ArrangerClipPaste(
         this,
         this,
         point,
         PasteFlags.NONE.with(ClipboardOption.SNAP_TO_GRID, snap).withMode(PasteMode.REPLACE, replace).withMode(PasteMode.INSERT, insert),
         track,
         lane,
         pasteStart,
         pasteEnd,
         document
      );
   }

   @Override
   public PasteOperation pasteIntoTrackEditorAutomation(TrackEditorAutomationInsertionPoint point, PasteFlags flags) {
      DocumentModel document = point.getDocument();
      TrackAutomationEditor editor = point.getEditor();
      editor.ensureValid();
      // Track automation has no replace mode; only insert time is decided, by canInsertTime.
      boolean insert = canInsertTime(point, flags);
      TimeGrid grid = point.getGrid();
      boolean snapRequested = flags.has(ClipboardOption.SNAP_TO_GRID);
      boolean snap = snapRequested && grid != null;
      double position = Math.max(0.0, point.getStartTime() - (origin - start));
      double pasteStart;
      double pasteEnd;
      if (snap) {
         pasteStart = grid.snap(position);
         pasteEnd = pasteStart;
      } else {
         pasteStart = position;
         pasteEnd = pasteStart + (point.getEndTime() - point.getStartTime());
      }

      AutomationLane lane = point.getLane();
      return new TrackEditorAutomationPaste(
         this, this, point, PasteFlags.NONE.with(ClipboardOption.SNAP_TO_GRID, snap).withMode(PasteMode.INSERT, insert), lane, editor, pasteStart, pasteEnd, document
      );
   }

   @Override
   public PasteOperation pasteIntoTrackHeader(TrackHeaderInsertionPoint point, PasteFlags flags) {
      // Track headers, clip launcher tracks and arranger tracks get no paste from this content;
      // each of these three methods returns null.
      return null;
   }

   @Override
   public PasteOperation pasteIntoClipLauncherTrack(ClipLauncherTrackInsertionPoint point, PasteFlags flags) {
      return null;
   }

   @Override
   public PasteOperation pasteIntoArrangerTrack(ArrangerTrackInsertionPoint point, PasteFlags flags) {
      return null;
   }

   @Override
   public ClipboardHitResult createHitResult() {
      // The hit result covers the copied items between the copy start and end held by the
      // superclass.
      return ClipboardHitResult.create(this.targets, this.getCopyStart(), this.getCopyEnd());
   }

   @Override
   public Collection getItems() {
      return this.getTargets();
   }

   @Override
   public TimeInterval getTimeInterval() {
      return this.getTimeRange();
   }

   @Override
   public DocumentModel getDocument() {
      return this.getSourceMaster();
   }
}
