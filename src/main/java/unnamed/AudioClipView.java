/*
 * Draws an audio clip's render data on the timeline, limited to the time span the clip occupies.
 * getVisibleRange maps the clip item through the time map in the host options to a start and a
 * length. drawContent shifts the requested span by the clip's origin, clamps it to that range and
 * passes the result to TimelineDrawing.
 */
package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.widget.core.timeline.TimelineDrawing;

public class AudioClipView extends BaseClipView {
   /**
    * Holds whether assertions are off for this class, so the range checks below run only when it
    * is false.
    */
   static final boolean assertionsDisabled = !AudioClipView.class.desiredAssertionStatus();

   public AudioClipView(ClipParent p, ClipInfo info) {
      super(p, info);
   }

   @Override
   public Shape createShape() {
      return ShapeFactory.create();
   }

   /**
    * The end is the start plus the mapped length for a fixed item, or plus the item's own duration
    * otherwise. For example, a range starting at 4.0 with length 2.0 on a fixed item gives [4.0,
    * 6.0]. Returns null when the time map has no range for the item.
    */
   @Override
   public Interval getVisibleRange() {
      TimeMap tm = this.getClipHost().getOptions().getTimeMap();
      if (!assertionsDisabled && !Checks.check(tm != null)) {
         throw new AssertionError();
      } else {
         ClipItem item = this.getClipItem();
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
   public void drawContent(DrawContext p, double x, double y, LaneEntry e, Palette palette, boolean target, boolean bodyOnly) {
      // Draws only when there is a target and either the context is active or the view is not
      // hovered; a hidden item draws nothing.
      if (this.getTarget() != null && (p.isActive() || !this.isHovered())) {
         DocumentObject item = this.getItem();
         if (item.isHidden()) {
            return;
         }

         ClipModel model = (ClipModel)item;
         Interval visibleRange = this.getVisibleRange();
         if (!assertionsDisabled && !Checks.check(visibleRange != null)) {
            throw new AssertionError();
         }

         if (visibleRange != null) {
            // dx is the distance from the range start to the origin: an origin of 10.0 with a
            // range starting at 4.0 gives 6.0. Both arguments are moved back by that much before
            // clamping, and dx is passed on to the drawing.
            double dx = this.getOrigin(target, bodyOnly).getValue() - visibleRange.getStart();
            Interval cr = this.clampRange(x - dx, y - dx, visibleRange, bodyOnly);
            if (cr != null) {
               TimelineDrawing.draw(model.getData().getRenderData(), p, cr.getStart(), cr.getEnd(), this.getClipHost().getOptions(), this.getOptions(), Defaults.getDefault(), Defaults.getDefault(), palette, true, dx);
            }
         }
      }
   }
}
