/*
 * Draws a note clip's content, fills uncovered spans with regions and note lines, and writes
 * edited values through the content object's painter. Each draw method takes the clip's visible
 * range from the channel's time map, shifts the request by the offset between origin and range
 * start, and clamps it. drawRegions and drawNoteLines share a caller's list of covered intervals
 * sorted by start: each draws only the gaps it finds and inserts them into that list, so a later
 * call over the same list skips spans already drawn. The value writers quantize times relative to
 * the lane offset before passing arrays to the painter.
 */
package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.EditContext;
import com.drarovan.flt.widget.core.timeline.TimelineDrawing;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteClipView extends BaseNoteClipView {
   static final boolean assertionsDisabled = !NoteClipView.class.desiredAssertionStatus();

   public NoteClipView(TrackView parentView, ClipData data, ClipLayer layer) {
      super(parentView, data, layer);
   }

   public NoteShape createDefaultShape() {
      return NoteShape.create();
   }

   /**
    * Skips drawing when the target has an override or the content is hidden; the filter passed to
    * the drawing accepts every item.
    */
   @Override
   public void drawNotes(Canvas c, Graphics g, LaneModel lane, double x, double y, LaneEntry entry, boolean target) {
      ClipTarget clipTarget = (ClipTarget)this.getTarget();
      if (clipTarget != null && clipTarget.getOverride() == null) {
         if (this.getContentObject().isHidden()) {
            return;
         }

         Interval visibleRange = this.getVisibleRange();
         if (!assertionsDisabled && !Checks.check(visibleRange != null)) {
            throw new AssertionError();
         }

         if (visibleRange != null) {
            double dx = this.getOrigin(target).getValue() - visibleRange.getStart();
            Interval cr = this.clampRange(x - dx, y - dx, visibleRange);
            if (cr != null) {
               TimelineDrawing.draw(g, c, cr.getStart(), cr.getEnd(), this.getChannel(), item -> true, true, dx);
            }
         }
      }
   }

   /**
    * clip must be sorted by start and is changed in place: each gap drawn is inserted so the list
    * stays sorted. For example, a clamped range [0, 10] with clip holding [2, 4] and [6, 12] draws
    * and inserts [0, 2] and [4, 6], leaves t0 at 10, and adds nothing after the loop.
    */
   @Override
   public void drawRegions(Regions regions, double start, double end, boolean target, List<Interval> clip) {
      Interval cr = this.getVisibleRange();
      if (!assertionsDisabled && !Checks.check(cr != null)) {
         throw new AssertionError();
      } else if (cr != null) {
         double dx = this.getOrigin(target).getValue() - cr.getStart();
         // When target is false, clamping uses the EventSearch range instead of the visible range.
         Interval mr = this.clampRange(start - dx, end - dx, target ? cr : new Interval(EventSearch.rangeStart, EventSearch.rangeEnd));
         if (mr != null) {
            SegmentBuilder sb = new SegmentBuilder(this.getLane(), dx);
            Comparator<Interval> comp = Comparator.comparingDouble(Interval::getStart);
            // t0 is the end of what is already covered or drawn. The loop walks a copy because the
            // list gains entries inside it.
            double t0 = mr.getStart();
            // Fill the gaps between the already covered ranges and record them in the list, sorted by start.
            for (Interval rx : new ArrayList<>(clip)) {
               // Intervals wholly before the range are skipped. The break below stops at the first
               // interval starting past the range end, and it takes every later entry to start
               // past it too because the list is sorted.
               if (rx.getEnd() <= mr.getStart()) {
                  continue;
               }

               if (rx.getStart() >= mr.getEnd()) {
                  break;
               }

               // A gap exists only when the next covered interval starts after t0. When no equal
               // start is found, binarySearch returns minus the insertion point minus one, and the
               // next lines turn that back into the index.
               if (rx.getStart() > t0) {
                  sb.addSegment(regions, t0, rx.getStart());
                  Interval range = new Interval(t0, rx.getStart());
                  int index = Collections.binarySearch(clip, range, comp);
                  if (index < 0) {
                     index = -index - 1;
                  }

                  clip.add(index, range);
               }

               // t0 never moves past the range end, so the tail check below sees only the
               // uncovered remainder.
               t0 = Math.min(rx.getEnd(), mr.getEnd());
            }

            // Covers the part after the last overlapping interval, or the whole range when none
            // overlaps it.
            if (mr.getEnd() > t0) {
               sb.addSegment(regions, t0, mr.getEnd());
               Interval er = new Interval(t0, mr.getEnd());
               int idx = Collections.binarySearch(clip, er, comp);
               if (idx < 0) {
                  idx = -idx - 1;
               }

               clip.add(idx, er);
            }
         }
      }
   }

   /**
    * Works like drawRegions over the same list, but for each gap it draws note lines from the
    * model's render data instead of adding region segments.
    */
   @Override
   public void drawNoteLines(DrawContext p, ClipModel model, double start, double end, boolean target, List<Interval> clip) {
      Interval cr = this.getVisibleRange();
      if (!assertionsDisabled && !Checks.check(cr != null)) {
         throw new AssertionError();
      } else if (cr != null) {
         NoteRenderData renderer = model.getData().getRenderData();
         double dx = this.getOrigin(target).getValue() - cr.getStart();
         Interval mr = this.clampRange(start - dx, end - dx, target ? cr : new Interval(EventSearch.rangeStart, EventSearch.rangeEnd));
         if (mr != null) {
            Comparator<Interval> comp = Comparator.comparingDouble(Interval::getStart);
            double t0 = mr.getStart();
            // Fill the gaps between the already covered ranges and record them in the list, sorted by start.
            for (Interval rx : new ArrayList<>(clip)) {
               if (rx.getEnd() <= mr.getStart()) {
                  continue;
               }

               if (rx.getStart() >= mr.getEnd()) {
                  break;
               }

               if (rx.getStart() > t0) {
                  TimelineDrawing.draw(renderer, p, t0, rx.getStart(), this.getChannel(), false, Defaults.getDefault(), Defaults.getDefault(), Defaults.getDefault(), true, dx);
                  Interval er = new Interval(t0, rx.getStart());
                  int idx = Collections.binarySearch(clip, er, comp);
                  if (idx < 0) {
                     idx = -idx - 1;
                  }

                  clip.add(idx, er);
               }

               t0 = Math.min(rx.getEnd(), mr.getEnd());
            }

            if (mr.getEnd() > t0) {
               TimelineDrawing.draw(renderer, p, t0, mr.getEnd(), this.getChannel(), false, Defaults.getDefault(), Defaults.getDefault(), Defaults.getDefault(), true, dx);
               Interval range = new Interval(t0, mr.getEnd());
               int index = Collections.binarySearch(clip, range, comp);
               if (index < 0) {
                  index = -index - 1;
               }

               clip.add(index, range);
            }
         }
      }
   }

   /**
    * Same mapping as in the audio clip view, except that the time map comes from the channel;
    * returns null when the map has no range for the clip data.
    */
   @Override
   public Interval getVisibleRange() {
      TimeMap tm = this.getChannel().getTimeMap();
      if (!assertionsDisabled && !Checks.check(tm != null)) {
         throw new AssertionError();
      } else {
         ClipData item = this.getClipData();
         TimeRange tr = tm.getRange(item);
         if (tr != null) {
            double x0 = tr.getStart();
            double dx;
            if (item.isFixed()) {
               dx = tr.getLength();
            } else {
               dx = item.getBounds().getDuration();
            }

            return new Interval(x0, x0 + dx);
         } else {
            return null;
         }
      }
   }

   @Override
   public void drawValues(double start, double end, double value, CurveType t, EditContext m) {
      // The start is made relative to the lane offset and quantized against the clip data; the end
      // is passed on unchanged.
      start = EventSearch.quantize(start - this.getLane().getOffset(this), this.getClipData(), 0);
      this.getContentObject().getPainter().draw(this.getClipData().getSource().getId(), m, new double[]{start}, new double[]{end}, t, new double[]{value}, false, null, 0, this.getLane().getParams());
   }

   @Override
   public void drawValuesInverted(double start, double end, double value, CurveType t, EditContext m) {
      start = EventSearch.quantize(start - this.getLane().getOffset(this), this.getClipData(), 0);
      this.getContentObject().getPainter().drawInverted(this.getClipData().getSource().getId(), m, new double[]{start}, new double[]{end}, t, new double[]{value}, false, null, 0, this.getLane().getParams());
   }

   @Override
   public void drawValueArrays(double[] x, double[] y0, double[] y1, CurveType t, EditContext m) {
      double x0 = this.getLane().getOffset(this);
      double d = x[0];
      // Every time is moved by the amount that quantizing the first one moves it, so their spacing
      // is kept. For example, with offset 2 and first time 5.3, if quantizing 3.3 gives 3 then the
      // shift is 2.3, and times 5.3 and 6.3 become 3 and 4. x must not be empty.
      double shift = d - EventSearch.quantize(d - x0, this.getClipData(), 0);
      this.getContentObject().getPainter().draw(this.getClipData().getSource().getId(), m, Values.map(x, v -> v - shift), y0, t, y1, false, null, 0, this.getLane().getParams());
   }

   @Override
   public void drawValueArraysInverted(double[] x, double[] y0, double[] y1, CurveType t, EditContext m) {
      double x0 = this.getLane().getOffset(this);
      double d = x[0];
      // Same shift as in drawValueArrays, sent to the painter's inverted draw.
      double shift = d - EventSearch.quantize(d - x0, this.getClipData(), 0);
      this.getContentObject().getPainter().drawInverted(this.getClipData().getSource().getId(), m, Values.map(x, v -> v - shift), y0, t, y1, false, null, 0, this.getLane().getParams());
   }

   /**
    * Both bounds and shape come from createDefaultShape, so they use the same factory.
    */
   @Override
   public Bounds getBounds() {
      return this.createDefaultShape();
   }

   @Override
   public Shape createShape() {
      return this.createDefaultShape();
   }
}
