package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.DocumentModel;
import unnamed.ArrangerTrackModel;
import unnamed.ClipLane;
import unnamed.TimeGrid;
import unnamed.Track;

/**
 * Where a paste goes in the arranger: a track's clip lane, the grid (null when it has none) and
 * the time range picked.
 */
public class ArrangerClipInsertionPoint {
   private final Track track;
   private final TimeGrid grid;
   private final double startTime;
   private final double endTime;

   public ArrangerClipInsertionPoint(Track track, TimeGrid grid, double startTime, double endTime) {
      this.track = track;
      this.grid = grid;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public DocumentModel getDocument() {
      return track.getOwner();
   }

   public ClipLane getLane() {
      return track.getClipLane();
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

   public ArrangerTrackModel getTrack() {
      return track;
   }
}
