package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.DocumentModel;
import unnamed.AutomationLane;
import unnamed.TimeGrid;
import unnamed.TrackAutomationEditor;

/**
 * Where a paste goes in the automation of the track editor: the lane it shows, its grid (null
 * when it has none) and the time range picked.
 */
public class TrackEditorAutomationInsertionPoint {
   private final TrackAutomationEditor editor;
   private final TimeGrid grid;
   private final double startTime;
   private final double endTime;

   public TrackEditorAutomationInsertionPoint(TrackAutomationEditor editor, TimeGrid grid, double startTime, double endTime) {
      this.editor = editor;
      this.grid = grid;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public DocumentModel getDocument() {
      return editor.getTrack().getOwner();
   }

   public TrackAutomationEditor getEditor() {
      return editor;
   }

   public TimeGrid getGrid() {
      return grid;
   }

   public double getStartTime() {
      return startTime;
   }

   public double getEndTime() {
      return endTime;
   }

   public AutomationLane getLane() {
      return editor.getLane();
   }
}
