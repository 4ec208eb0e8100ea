package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.master.ClipEditorTarget;
import unnamed.AutomationGrid;
import unnamed.ClipAutomationEditor;
import unnamed.Segment;

/**
 * Where a paste goes in the automation of the clip editor: the clip it edits, the segment of it
 * shown, its grid (null when it has none) and the time range picked, in the clip's time.
 */
public class ClipEditorAutomationInsertionPoint {
   private final ClipAutomationEditor editor;
   private final ClipEditorTarget target;
   private final Segment segment;
   private final AutomationGrid grid;
   private final double startTime;
   private final double endTime;

   public ClipEditorAutomationInsertionPoint(ClipAutomationEditor editor, ClipEditorTarget target, Segment segment, AutomationGrid grid, double startTime, double endTime) {
      this.editor = editor;
      this.target = target;
      this.segment = segment;
      this.grid = grid;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public ClipAutomationEditor getEditor() {
      return editor;
   }

   public ClipEditorTarget getTarget() {
      return target;
   }

   public Segment getSegment() {
      return segment;
   }

   public AutomationGrid getGrid() {
      return grid;
   }

   public double getStartTime() {
      return startTime;
   }

   public double getEndTime() {
      return endTime;
   }
}
