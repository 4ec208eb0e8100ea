/*
 * Keeps a lane of time-ordered automation points and supports three kinds of work on it. It edits
 * points: inserting them, pasting sequences, replacing, splitting, scaling and shifting ranges,
 * and pruning redundant points. It also looks up values by interpolation and plays the lane back
 * segment by segment to an AutomationPlaybackListener. Most edits go through insertPointWithValue
 * and replaceRangeEnds, which rely on isRedundant to drop points that no longer change the curve.
 * Clip extraction reuses playback: createClipRange and createClipSegment wrap an EventWriter sink
 * in a SegmentContext, run playSegment or playSegmentLooped into it, then flush.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ClipPlacement;
import com.drarovan.ramona.core.CheckFailedException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The inherited event list is expected to stay sorted by time. scaleEvents asserts it, and most
 * edits find positions with insertionIndex or EventSearch and insert at that index instead of
 * re-sorting.
 */
public abstract class AutomationLane extends EventContainer implements AutomationSource, ShiftableLane {
   /**
    * Set to null by loadEvents; while non-null, applyOffset reports to it after each call.
    */
   private OffsetListener updateListener;

   protected AutomationLane() {
   }

   /**
    * Sets the new parent context first and only then invalidates, so the invalidation runs with
    * the new context already in place.
    */
   protected final void reset(ParentContext context) {
      super.setParentContext(context);
      this.invalidate();
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   /**
    * The point is built by the given tag, not by the lane; createLanePoint and insertPoints go
    * through here, so an override changes how both make points.
    */
   public Event createPoint(double time, double value, CurveType curveType, double tension, EventTag eventTag) {
      return eventTag.createPoint(time, value, curveType, tension);
   }

   public TimeSegment createTimeRange(double from, double to, Clip referenceClip) {
      // The segment length is the span: from 4 to 10 gives a segment starting at 4 with length 6,
      // carrying the reference clip's empty clip.
      return TimeSegment.of(from, to - from, referenceClip.emptyClip());
   }

   @Override
   public void insertPoint(double playStart, EditConfig cfg) {
      Clip clip = this.getClipContext();
      double value = this.getValueAt(playStart, true, clip);
      this.beginUndoableAction("Insert Automation Event");
      this.insertPointWithValue(playStart, value, Double.valueOf(0.0), false, CurveType.LINEAR, -1, clip, null, true);
      this.endUndoableAction();
   }

   /**
    * Both arrays must be non-null and of equal length, which is only asserted; empty input does
    * nothing. With more than one point, beatTimes is treated as ascending: its first and last
    * entries bound the edited range, and points go in at consecutive indexes from the range start.
    * A non-null tensions array must then cover every index, while the one-point case also accepts
    * an empty array. referenceTag is cast to Clip.
    */
   public void insertPoints(double[] beatTimes, double[] values, CurveType curveType, double[] tensions, boolean removeOverlappingValues, boolean addSteppedPoints, EventTag referenceTag, Consumer<List<LaneEvent>> callback) {
      assert Assert.precondition(beatTimes != null);

      assert Assert.precondition(values != null);

      assert Assert.precondition(beatTimes.length == values.length);

      if (beatTimes.length != 0) {
         if (beatTimes.length == 1) {
            // A single point goes through insertPointWithValue with a tension only if the array
            // has one, and the callback receives it as a one-element list.
            this.insertPointWithValue(
               beatTimes[0],
               values[0],
               tensions != null && tensions.length > 0 ? tensions[0] : null,
               removeOverlappingValues,
               curveType,
               -1,
               (Clip)referenceTag,
               point -> {
                  if (callback != null) {
                     callback.accept(Collections.singletonList(point));
                  }
               },
               true
            );
         } else {
            double jamStart = beatTimes[0];
            double jamEnd = beatTimes[beatTimes.length - 1];
            // A doubled first time, e.g. times [2, 2, 5], marks the first entry to be skipped;
            // needSkipLast does the same for a doubled last time.
            boolean needSkipFirst = beatTimes[1] == jamStart;
            boolean needSkipLast = beatTimes[beatTimes.length - 2] == jamEnd;
            double valueAtEnd = this.resolveValueAt(jamEnd, true, referenceTag);
            boolean hadPointsInRange = this.hasEvents();
            // hasEvents looks at the whole lane, not just the range. needLast is true when the
            // lane has any point and its current value at jamEnd differs from the last new value,
            // e.g. 0.4 now versus 0.9 new.
            boolean needLast = hadPointsInRange && valueAtEnd != values[values.length - 1];
            if (hadPointsInRange) {
               // Clears the range first while keeping its start and end points, so the new points
               // replace the old ones inside it rather than mixing with them.
               this.replaceRangeAt(jamStart, jamEnd, true, true, this.getClipContext(), false);
            }

            // Computed once; each insert bumps it, so the new points land in array order.
            int indexFrom = this.insertionIndex(jamStart, false);
            Set<LaneEvent> addedEvents = callback != null ? new HashSet<>() : null;
            Event previous = null;

            for (int i = 0; i < beatTimes.length; i++) {
               // Index 0 is skipped when needSkipFirst holds; the last index is skipped only when
               // needLast and needSkipLast both hold. Trace: times [0, 4, 4] on a non-empty lane
               // whose value at 4 differs from the last new value inserts only the entries at
               // indexes 0 and 1.
               if ((i != 0 || !needSkipFirst) && (i != beatTimes.length - 1 || !needLast || !needSkipLast)) {
                  double time = beatTimes[i];
                  double value = values[i];
                  // Without a tensions array each point gets tension 0.
                  double tension = tensions != null ? tensions[i] : 0.0;
                  // With HOLD curves, an entry equal in value to the last inserted point is
                  // dropped, since a held step to the same value changes nothing. Values [1, 1, 2]
                  // produce points only for the first and third entries. previous advances only on
                  // inserted points.
                  if (curveType != CurveType.HOLD || previous == null || value != previous.getValue(referenceTag)) {
                     Event newEvent = this.createPoint(time, value, curveType, tension, referenceTag);
                     this.insertEvent(newEvent, indexFrom++);
                     if (addedEvents != null) {
                        addedEvents.add(newEvent);
                     }

                     previous = newEvent;
                  }
               }
            }

            // When set, points in the range that no longer change the curve are pruned, which can
            // remove some of the points just added.
            if (addSteppedPoints) {
               this.clearRedundantEvents(jamStart, jamEnd, (Clip)referenceTag);
            }

            if (callback != null) {
               // The lane is read back after pruning, so the callback gets, in lane order, only
               // the added points that survived. Points in the range that were there before are
               // filtered out by the set.
               List<LaneEvent> addedRange = this.eventsBetween(jamStart, jamEnd)
                  .filter(addedEvents::contains)
                  .toList();
               callback.accept(addedRange);
            }
         }
      }
   }

   public void insertRange(TimeSegment timeSegment, ClipPlacement rangeData) {
      // The placement's value is passed on as the time-to-beats factor.
      this.insertRangeAt(timeSegment, rangeData.getClip(), rangeData.getValue());
   }

   public final void insertRangeAt(TimeSegment timeSegment, Clip referenceClip, double timeToBeatsFactor) {
      this.insertClipAt(timeSegment.getSequence(), timeSegment.getStart(), referenceClip, timeToBeatsFactor);
   }

   public final void insertClip(EventSequence clip, double timeOffset, ProcessingContext context) {
      // Uses the context's reference as the clip and -1.0 as the factor, the same default that the
      // five-argument createClipRange and createSegment overloads pass.
      this.insertClipAt(clip, timeOffset, (Clip)context.getReference(), -1.0);
   }

   /**
    * An empty sequence writes nothing. Each event's time is moved by timeOffset and snapped, and
    * all writes go through one EventWriter flushed after the last add. On a writable lane the
    * sequence is padded at both ends. With offset 8, a first event at 2 adds a LINEAR point at 8
    * with that event's value; with length 16, a last event at 12 adds one at 24 with the last
    * value.
    */
   public final void insertClipAt(EventSequence clip, double timeOffset, Clip referenceClip, double timeToBeatsFactor) {
      assert Assert.check(clip.isValid());

      List<Event> events = clip.getEvents();
      if (!events.isEmpty()) {
         EventSink sink = new EventWriter(this, referenceClip, timeToBeatsFactor, false);
         Event firstEvent = events.getFirst();
         // Hold the first value from the start of the sequence
         if (!this.isReadOnly() && firstEvent.getTime() > 0.0) {
            sink.add(referenceClip.createEvent(timeOffset, firstEvent.getValue((EventTag)referenceClip), CurveType.LINEAR, 0.0));
         }

         for (Event event : events) {
            Event copiedPoint = event.copy();
            copiedPoint.setTime(Numbers.snap(timeOffset + copiedPoint.getTime()));
            sink.add(copiedPoint);
         }

         Event lastEvent = events.getLast();
         // Hold the last value up to the end of the sequence
         if (!this.isReadOnly() && lastEvent.getTime() < clip.getLength()) {
            sink.add(referenceClip.createEvent(Numbers.snap(timeOffset + clip.getLength()), lastEvent.getValue((EventTag)referenceClip), CurveType.LINEAR, 0.0));
         }

         sink.flush();
      }
   }

   /**
    * Inserts one point, adjusting neighbours around it, and returns it. An insertIndex of -1 means
    * the index is computed here; any other index is used as given. A null tension counts as 0 and
    * is replaced by a fitted value when checkIfRedundantWithNext is set and a CurvePoint already
    * sits at this time. The callback, if any, receives the new point once it is in the lane.
    */
   public Event insertPointWithValue(double timePosition, double value, Double tension, boolean checkIfRedundantWithNext, CurveType curveType, int insertIndex, Clip referenceClip, Consumer<LaneEvent> callback, boolean addNextPointAsLinear) {
      Event existingAtExactTime = this.lastEventAt(timePosition);
      if (insertIndex == -1) {
         // False is passed to insertionIndex only when a discontinuity already sits at exactly
         // this time; otherwise true.
         insertIndex = this.insertionIndex(timePosition, existingAtExactTime == null || !existingAtExactTime.isDiscontinuity());
      }

      TimedItem next = this.nextEventAfter(timePosition);
      double tensionValue = tension != null ? tension : 0.0;
      // The extra handling below runs only when a CurvePoint already sits exactly at this time.
      if (existingAtExactTime instanceof CurvePoint exactCurve) {
         if (checkIfRedundantWithNext && next instanceof CurvePoint nextCurve) {
            // The tension is fitted to the current curve between the new point and the next one,
            // sampled at their midpoint: with the new point at 4 and the next at 8, the sample is
            // taken at 6.
            double valueBetween = this.getValueAt((nextCurve.getTime() + timePosition) * 0.5, false, referenceClip);
            tensionValue = TimeWarp.tension(value, nextCurve.getValue(), valueBetween);
         }

         if (curveType == CurveType.LINEAR) {
            // Writing a LINEAR point over a HOLD point turns the existing point linear. If the
            // next point is later and has another value, a LINEAR point with the new value is also
            // placed at the next point's time. Example: HOLD at 4, next point at 8 with value 1,
            // new value 0.5 adds (8, 0.5), so the value stays at 0.5 up to 8.
            if (exactCurve.getCurveType() == CurveType.HOLD) {
               exactCurve.setCurveType(CurveType.LINEAR);
               if (next instanceof CurvePoint nextPointCurve && nextPointCurve.getTime() > timePosition && nextPointCurve.getValue() != value) {
                  Event newEvent = this.createPoint(nextPointCurve.getTime(), value, CurveType.LINEAR, 0.0, referenceClip);
                  int nextInsertIndex = this.insertionIndex(nextPointCurve.getTime(), true);
                  this.insertEvent(newEvent, nextInsertIndex);
               }
            }
         } else if (exactCurve.isDiscontinuity() && addNextPointAsLinear) {
            // Over an existing discontinuity, the value just before the time is pinned by an extra
            // LINEAR point inserted first. The index then moves past it so the new point follows.
            // If that value already equals the new one, no extra point is added.
            double valueBeforeInsert = this.getValueAt(timePosition, true, referenceClip);
            if (valueBeforeInsert != value) {
               Event newEvent = this.createPoint(timePosition, valueBeforeInsert, CurveType.LINEAR, 0.0, referenceClip);
               this.insertEvent(newEvent, insertIndex);
               insertIndex++;
            }
         }
      }

      // The point before this time, whose segment now ends at the new point, gets its tension
      // recomputed as well, from its value, the new value and the current midpoint.
      if (checkIfRedundantWithNext && this.eventBefore(timePosition) instanceof CurvePoint nextCurve) {
         // With the previous point at 2 and the new one at 6, the sample is taken at 4. It is read
         // before the new point is inserted, so it reflects the curve as it was.
         double valueBetween = this.getValueAt((nextCurve.getTime() + timePosition) * 0.5, false, referenceClip);
         nextCurve.setTension(TimeWarp.tension(nextCurve.getValue(), value, valueBetween));
      }

      // tensionValue here is the argument, 0, or the fitted value from above.
      Event newEvent = this.createPoint(timePosition, value, curveType, tensionValue, referenceClip);
      this.insertEvent(newEvent, insertIndex);
      if (callback != null) {
         callback.accept(newEvent);
      }

      return newEvent;
   }

   @Override
   public void shiftEvents(double playStart, double beatDelta, EditConfig cfg, Set<ShiftableLane> modifiedLanes) {
      if (modifiedLanes == null || !modifiedLanes.contains(this)) {
         double value = this.getValueAt(playStart, true);
         List<TimedItem> eventsAfter = this.eventsFrom(playStart);
         if (!eventsAfter.isEmpty()) {
            for (int i = eventsAfter.size() - 1; i >= 0; i--) {
               SortKey point = eventsAfter.get(i);
               point.setTime(point.getTime() + beatDelta);
            }

            if (this.isStepwiseEditable()) {
               this.insertPointWithValue(playStart, value, null, true, CurveType.LINEAR, this.insertionIndex(playStart, false), this.getClipContext(), null, true);
               // The comparison uses the first event's time after the shift. When it differs from
               // playStart, a second point with the same value goes at playStart + beatDelta, e.g.
               // (6, 0.3), so the gap opened by the shift holds that value.
               if (eventsAfter.getFirst().getTime() != playStart) {
                  double afterNewTime = playStart + beatDelta;
                  this.insertPointWithValue(afterNewTime, value, null, true, CurveType.LINEAR, this.insertionIndex(afterNewTime, true), this.getClipContext(), null, true);
               }
            }
         }

         if (modifiedLanes != null) {
            modifiedLanes.add(this);
         }
      }
   }

   @Override
   public void moveEvent(TimedItem event, int idx) {
      // Both overloads call onEventsChanged after the base class has moved the event.
      super.moveEvent(event, idx);
      this.onEventsChanged();
   }

   @Override
   public void moveEvent(TimedItem event, int index, boolean notify) {
      super.moveEvent(event, index, notify);
      this.onEventsChanged();
   }

   @Override
   protected void sortEvents() {
      if (this.eventCount() != 0) {
         super.sortEvents();
         this.onEventsChanged();
      }
   }

   @Override
   public boolean isSelectable() {
      return false;
   }

   public Clip getClipContext() {
      // The clip comes from the nearest ParameterSource ancestor. Its presence is only asserted;
      // with assertions disabled, a missing ancestor yields null.
      ParameterSource paramContext = this.findAncestor(ParameterSource.class);
      assert Assert.precondition(paramContext != null);

      return paramContext != null ? (Clip)paramContext.getReference() : null;
   }

   @Override
   public boolean isStepwiseEditable() {
      // Overridable switch: shiftEvents adds its holding points and splitAt refits tensions only
      // when it returns true.
      return true;
   }

   public boolean isReadOnly() {
      // Overridable: when true, insertClipAt adds no padding points and splitAt does nothing.
      return false;
   }

   public void onEventsChanged() {
   }

   @Override
   public final void clearRange(double left, double right, RangeConfig cfg, WrapMode wrap, boolean useLeftGap, boolean useRightGap) {
      // Only the bounds are used: inner points go, and neither edge point is protected from
      // pruning.
      this.replaceRange(left, right, false, false, this.getClipContext());
   }

   @Override
   public Stream<LaneEvent> eventsBetween(double leftEdge, double rightEdge) {
      // Delegates unchanged to the base class.
      return super.eventsBetween(leftEdge, rightEdge);
   }

   @Override
   public List<LaneEvent> eventsAt(double time) {
      // A zero-width query, collected into an unmodifiable list.
      return this.eventsBetween(time, time).collect(Collectors.toUnmodifiableList());
   }

   public final void replaceRange(double from, double to, boolean keepStartPoint, boolean keepEndPoint, Clip referenceClip) {
      // Passes interpolate as false, so no step point is added at the start.
      this.replaceRangeAt(from, to, keepStartPoint, keepEndPoint, referenceClip, false);
   }

   public final void replaceRangeAt(double startTime, double endTime, boolean keepSegmentStartPoint, boolean keepSegmentEndPoint, ProcessingContext context, boolean interpolate) {
      // Three values are gathered before any point changes. leftValue comes from
      // getValueAt(startTime, clip), which prefers a continuous point at that time. rightValue is
      // sampled just before endTime. endValue is rightValue when interpolate is set and leftValue
      // otherwise. With left 0.2 and right 0.8, false leaves only the two edge points, while true
      // adds a HOLD point with 0.8 at the start.
      Clip referenceClip = (Clip)context.getReference();
      this.replaceRangeEnds(
         startTime,
         endTime,
         keepSegmentStartPoint,
         keepSegmentEndPoint,
         referenceClip,
         interpolate ? this.getValueAtTime(endTime, true, referenceClip) : this.getValueAt(startTime, referenceClip),
         this.getValueAt(startTime, referenceClip),
         this.getValueAtTime(endTime, true, referenceClip)
      );
   }

   public final void replaceRangeEnds(
      double startTime,
      double endTime,
      boolean keepStartPoint,
      boolean keepEndPoint,
      ProcessingContext context,
      double endValue,
      double leftValue,
      double rightValue
   ) {
      // Does nothing on an empty lane. A zero-width range only removes a redundant point at that
      // time. Otherwise both edges are pinned with leftValue and rightValue, using the curve types
      // found at each edge, and everything strictly between them is removed. An optional HOLD step
      // to endValue is added at the start, and the edge points are pruned unless the keep flags
      // protect them.
      if (this.eventCount() != 0) {
         Clip ctx = (Clip)context.getReference();
         if (startTime == endTime) {
            Event pointAtT = this.firstEventAt(startTime);
            if (pointAtT != null && this.isRedundantInLane(pointAtT, ctx)) {
               this.removeEvent(pointAtT, true);
            }
         } else {
            CurveType leftCurveType = this.getInterpolationAt(startTime, false);
            boolean addLinearPoint = leftCurveType == CurveType.LINEAR;
            CurveType rightCurveType = this.getInterpolationAt(endTime, false);
            // Only a LINEAR left curve asks insertPointWithValue to refit tensions at the start;
            // the end point always asks.
            Event startPoint = this.insertPointWithValue(
               startTime,
               leftValue,
               null,
               addLinearPoint,
               leftCurveType,
               this.insertionIndex(startTime, true),
               this.getClipContext(),
               null,
               false
            );
            Event endPoint = this.insertPointWithValue(
               endTime,
               rightValue,
               null,
               true,
               rightCurveType,
               this.insertionIndex(endTime, false),
               ctx,
               null,
               false
            );
            startPoint.resetShape();
            int startIndex = this.indexOf(startPoint);
            int endIndex = this.indexOf(endPoint);

            // Removing from the top down keeps lower indexes, including startIndex, valid while
            // the list shrinks.
            for (int i = endIndex - 1; i > startIndex; i--) {
               Event pointInside = this.getEvent(i);
               this.removeEvent(pointInside, true);
            }

            // A step is added only when endValue differs from leftValue: with left 0.2 and
            // endValue 0.8, a HOLD point (startTime, 0.8) goes right after the start point.
            Event insertedIn = leftValue != endValue
               ? this.insertPointWithValue(startTime, endValue, null, false, CurveType.HOLD, startIndex + 1, ctx, null, false)
               : null;
            if (this.isRedundantInLane(endPoint, ctx) && !keepEndPoint) {
               this.removeEvent(endPoint, true);
            }

            if (this.isRedundantInLane(startPoint, ctx) && !keepStartPoint) {
               this.removeEvent(startPoint, true);
            } else if (startPoint.previous() instanceof Event prevEvent && prevEvent.getValue() == startPoint.getValue()) {
               prevEvent.resetShape();
               this.removeEvent(startPoint, true);
            }

            // The step point is pruned only if it is redundant and at least one keep flag is off.
            if (insertedIn != null && this.isRedundantInLane(insertedIn, ctx) && (!keepStartPoint || !keepEndPoint)) {
               this.removeEvent(insertedIn, true);
            }
         }
      }
   }

   public final void insertSegment(double startTime, double endTime, double startValue, double endValue, double segmentDuration, ProcessingContext context) {
      // Both edges are kept and endValue equals startValue, so no step point is added between the
      // startValue and endValue edge points.
      this.replaceRangeEnds(startTime, endTime, true, true, context, startValue, startValue, endValue);
   }

   @Override
   protected void splitAt(double playStart, EditConfig cfg, SplitContext context) {
      if (!this.isReadOnly()) {
         int index = EventSearch.search(this.eventList(), playStart, true);
         if (index < 0) {
            this.beginUndoableAction("Split Events");
            int insertionIndex = EventSearch.insertionPoint(index);
            int size = this.eventCount();
            double value = this.getValueAt(playStart, false);
            Clip referenceClip = this.getClipContext();
            if (insertionIndex != 0 && insertionIndex != size) {
               Event leftEvent = this.getEvent(insertionIndex - 1);
               Event rightEvent = this.getEvent(insertionIndex);
               double leftSliceValue = 0.0;
               double rightSliceValue = 0.0;
               if (this.isStepwiseEditable()) {
                  // The midpoints of each half are sampled before the split point exists, so they
                  // describe the curve as it was. With the left point at 2, the split at 6 and the
                  // right point at 10, the samples are taken at 4 and 8.
                  leftSliceValue = this.getValueAt(leftEvent.getTime() + 0.5 * (playStart - leftEvent.getTime()), false);
                  rightSliceValue = this.getValueAt(playStart + 0.5 * (rightEvent.getTime() - playStart), false);
               }

               Event newPoint = leftEvent.splitWith(rightEvent, playStart, referenceClip);
               this.insertEvent(newPoint, insertionIndex);
               // Keep the curve shape on both halves of the split segment
               if (this.isStepwiseEditable()
                  && leftEvent instanceof Note leftNote
                  && rightEvent instanceof Note rightNote
                  && newPoint instanceof Note newNote) {
                  // Each half's tension is fitted so that the half passes through its sampled
                  // midpoint.
                  leftNote.setTension(TimeWarp.tension(leftNote.getValue(), newNote.getValue(), leftSliceValue));
                  newNote.setTension(TimeWarp.tension(newNote.getValue(), rightNote.getValue(), rightSliceValue));
               }
            } else {
               Event newPoint = this.createPoint(playStart, value, CurveType.HOLD, 0.0, referenceClip);
               this.insertEvent(newPoint, insertionIndex);
            }

            this.endUndoableAction();
         }
      }
   }

   /**
    * Events in the gap range are lifted out, scaled about mouseLeft and reinserted. The factor
    * maps mouseRight onto mouseDelta: mouseLeft 4, mouseRight 8 and mouseDelta 10 give 1.5, so an
    * event at 6 moves to 4 + 2 × 1.5 = 7. A negative factor mirrors the range.
    */
   protected void scaleEvents(double leftGapStart, double rightGapEnd, double mouseLeft, double mouseRight, double mouseDelta, EditConfig cfg) {
      List<TimedItem> eventsInRange = this.collectEvents(leftGapStart, rightGapEnd);
      double scaleFactor = (mouseDelta - mouseLeft) / (mouseRight - mouseLeft);
      boolean isScaleHorizontalFlip = scaleFactor < 0.0;

      for (TimedItem event : eventsInRange) {
         this.removeEvent(event, false);
      }

      int eventCount = eventsInRange.size();
      // A mirrored range takes each tension from the previous point, negated
      if (isScaleHorizontalFlip && eventCount > 1) {
         // Tensions [a, b, c] become [c, -a, -b]; the first point takes the last one's tension
         // without negating it. Every event in the range must be a CurvePoint, or the casts throw
         // ClassCastException.
         double lastValue = ((CurvePoint)eventsInRange.get(eventCount - 1)).getTension();

         for (int i = eventCount - 1; i > 0; i--) {
            ((CurvePoint)eventsInRange.get(i)).setTension(-((CurvePoint)eventsInRange.get(i - 1)).getTension());
         }

         ((CurvePoint)eventsInRange.get(0)).setTension(lastValue);
      }

      for (TimedItem eventInRange : eventsInRange) {
         double newTime = mouseLeft + (eventInRange.getTime() - mouseLeft) * scaleFactor;
         eventInRange.setTime(newTime);
         // Reinserting one event at a time at its insertionIndex keeps the list sorted, which the
         // closing assertion checks.
         int newIndex = this.insertionIndex(newTime, isScaleHorizontalFlip);
         this.insertEvent(eventInRange, newIndex);
      }

      assert Assert.invariant(this.isSorted());
   }

   public final double getValueAt(double time, EventTag referenceTag) {
      // A continuous point at exactly this time supplies its own value. With no point there, or a
      // discontinuity, the curve is interpolated with before set to false.
      Event pointAtTime = this.lastEventAt(time);
      return pointAtTime != null && !pointAtTime.isDiscontinuity() ? pointAtTime.getValue(referenceTag) : this.getValueAtTime(time, false, (Clip)referenceTag);
   }

   public final double getValueAtPosition(double time, EventTag referenceTag) {
      return this.resolveValueAt(time, true, referenceTag);
   }

   @Deprecated
   public final double getValueAt(double playStart, boolean before) {
      return this.getValueAt(playStart, before, this.getClipContext());
   }

   @Override
   public double getValueAt(double position, boolean before, Clip referenceClip) {
      return this.getValueAtTime(position, before, referenceClip);
   }

   final double getValueAtTime(double beatTime, boolean before, Clip referenceClip) {
      // An empty lane gives the clip's default value; otherwise TimeWarp.interpolate reads the
      // whole event list.
      assert Assert.precondition(referenceClip != null);

      if (this.eventCount() == 0) {
         return this.getDefaultValue(referenceClip);
      } else {
         List<Event> events = this.eventList();
         return TimeWarp.interpolate(events, beatTime, referenceClip, before);
      }
   }

   public double getDefaultValue(Clip referenceClip) {
      // With assertions off, a null clip yields NaN instead of failing.
      assert Assert.precondition(referenceClip != null);

      return referenceClip != null ? referenceClip.getDefaultValue() : Double.NaN;
   }

   public final CurveType getInterpolationAt(double time, boolean before) {
      // Takes the first event at or after the time. With before set and that event exactly at the
      // time, it walks back to the first event sharing the time. Past the last event the last
      // point's type is used, and an empty lane yields LINEAR.
      Event forward = this.eventAtOrAfter(time);
      if (forward != null) {
         if (before && forward.getTime() == time) {
            // Use the first of several points sharing this time
            int i = this.indexOf(forward);

            while (i > 0 && this.getEvent(i - 1).getTime() == time) {
               i--;
            }

            assert Assert.precondition(i >= 0);

            forward = this.getEvent(i);
         }

         return forward.getCurveType();
      } else {
         TimedItem backward = this.eventBefore(time);
         return backward != null ? ((Event)backward).getCurveType() : CurveType.LINEAR;
      }
   }

   public final void removeEventsAt(double playStart, boolean removeFirst, boolean removeLast) {
      // search with the true flag gives, as the assertions below check, the first point at
      // playStart; a negative result means no exact match and leaves the lane unchanged.
      if (this.eventCount() != 0) {
         int index = EventSearch.search(this.eventList(), playStart, true);
         if (index < 0) {
            return;
         }

         assert Assert.check(index >= 0);

         assert Assert.check(index < this.eventCount());

         int lastIndex = index + 1;

         // Extends to the last point with the same time; the decrement after the loop leaves
         // lastIndex on it.
         while (lastIndex < this.eventCount() && this.getEvent(lastIndex).getTime() == playStart) {
            lastIndex++;
         }

         lastIndex--;
         if (lastIndex < index) {
            return;
         }

         assert Assert.check(lastIndex >= index);

         assert Assert.check(lastIndex < this.eventCount());

         assert Assert.check(this.eventList().subList(index, lastIndex + 1).stream().allMatch(e -> e.getTime() == playStart));

         assert Assert.check(index > 0 ? this.getEvent(index - 1).getTime() < playStart : true);

         assert Assert.check(lastIndex + 1 < this.eventCount() ? this.getEvent(lastIndex + 1).getTime() > playStart : true);

         // When removeFirst is false, the first point at this time is skipped and stays. When
         // removeLast is false, the last one stays. Example: with three points at the time and
         // both flags false, only the middle one is removed.
         if (!removeFirst) {
            index++;
            // Returns when the first point at this time is the lane's last point, since nothing
            // after it remains to remove.
            if (index >= this.eventCount()) {
               return;
            }
         }

         if (!removeLast) {
            lastIndex--;
         }

         if (lastIndex < index) {
            return;
         }

         // Both ends are inclusive, as the final assertion expects when both flags are set.
         this.removeRange(index, lastIndex);

         assert Assert.check(
            !removeFirst || !removeLast ? true : this.eventList().stream().noneMatch(e -> e.getTime() == playStart)
         );
      }
   }

   public void clearRedundantEvents(double leftGap, double rightGap, Clip referenceClip) {
      // Walks backward from the slot for rightGap and stops at the first point before leftGap,
      // testing only points inside [leftGap, rightGap]. Walking backward means a removal never
      // shifts the indexes still to visit. size is re-read each pass because the list shrinks.
      // Neighbours are filtered through validPrevious and validNext before the test.
      int leftIndex = this.insertionIndex(rightGap, false);
      if (leftIndex != -1) {
         for (int i = Math.min(leftIndex, this.eventCount() - 1); i >= 0; i--) {
            int size = this.eventCount();
            Event eventAt = this.getEvent(i);
            if (eventAt.getTime() < leftGap) {
               break;
            }

            if (eventAt.getTime() <= rightGap) {
               Event eventBefore = i > 0 ? this.getEvent(i - 1) : null;
               Event eventAfter = i < size - 1 ? this.getEvent(i + 1) : null;
               if (this.isRedundant(
                  eventAt,
                  this.validPrevious(eventAt, eventBefore),
                  this.validNext(eventAt, eventAfter),
                  referenceClip
               )) {
                  this.removeEvent(eventAt, true);
               }
            }
         }
      }
   }

   @Override
   public boolean isRedundantInLane(LaneEvent event, EventTag referenceTag) {
      // The event must already be in the lane; otherwise a CheckFailedException is thrown.
      if (this.positionOf(event) == -1) {
         throw new CheckFailedException(
            "We could add a check for redundancy before inserting the event"
         );
      } else {
         Event previous = this.findPreviousEvent((Event)event);
         Event next = this.findNextEvent((Event)event);
         return this.isRedundant((Event)event, previous, next, referenceTag);
      }
   }

   public Event findPreviousEvent(Event event) {
      return this.validPrevious(event, event.previous());
   }

   public Event findNextEvent(Event event) {
      return this.validNext(event, event.next());
   }

   // A neighbour hidden behind an item of the parent lane does not count
   private Event validPrevious(Event event, Event previous) {
      // Inside a CompositeLane, the previous point is ignored when the parent's last item at this
      // time ends after that point. A parent item ending at 6 makes a previous point at 3 count as
      // absent.
      if (previous != null && this.getParent() instanceof CompositeLane lane) {
         TimedItem next = lane.lastEventAt(event.getTime());
         if (next != null && next.getEndTime() > previous.getTime()) {
            return null;
         }
      }

      return previous;
   }

   private Event validNext(Event event, Event next) {
      // Inside a CompositeLane, the next point is ignored when the parent has an item starting
      // after this point and at or before that next point. With the event at 2, the next point at
      // 8 and a parent item at 5, there is no next point.
      if (next != null && this.getParent() instanceof CompositeLane lane) {
         TimedItem previous = lane.nextEventAfter(event.getTime());
         if (previous != null && previous.getTime() <= next.getTime()) {
            return null;
         }
      }

      return next;
   }

   // Whether removing the event would leave the curve unchanged
   public boolean isRedundant(Event event, Event previousEvent, Event nextEvent, EventTag referenceTag) {
      // Missing neighbours get the EventSearch bounds as times and LOWER_BOUND as their value on
      // both sides. The rules are checked in order and the first match wins, so points sharing a
      // time with a neighbour are judged before curvature is.
      double playStart = event.getTime();
      double previousTime = previousEvent != null ? previousEvent.getTime() : EventSearch.LOWER_BOUND;
      double nextTime = nextEvent != null ? nextEvent.getTime() : EventSearch.UPPER_BOUND;
      double leftValue = event.getValue(referenceTag);
      double previousValue = previousEvent != null ? previousEvent.getValue(referenceTag) : EventSearch.LOWER_BOUND;
      double nextValue = nextEvent != null ? nextEvent.getValue(referenceTag) : EventSearch.LOWER_BOUND;
      boolean keepsRedundantInfo = event.getCurvature(referenceTag) != 0.0;
      boolean prevKeepsRedundantInfo = previousEvent != null && previousEvent.getCurvature(referenceTag) != 0.0;
      boolean nextKeepsRedundantInfo = nextEvent != null && nextEvent.getCurvature(referenceTag) != 0.0;
      // Neighbours that share one time make this point removable.
      if (previousTime == nextTime) {
         return true;
      } else if (previousTime == playStart
         && previousValue == leftValue
         && event.isDiscontinuity() == previousEvent.isDiscontinuity()
         && event.getTension() == previousEvent.getTension()) {
         return true;
      } else if (playStart == nextTime && nextEvent != null && playStart == this.getStartTime()) {
         return true;
      } else if (playStart == nextTime && previousEvent != null && !previousEvent.isDiscontinuity()) {
         return true;
      } else if (keepsRedundantInfo) {
         return false;
      } else if (!event.isDiscontinuity() && previousEvent != null && !previousEvent.isDiscontinuity() && leftValue == previousValue && !prevKeepsRedundantInfo) {
         return true;
      } else if (previousValue == leftValue && nextValue == leftValue && !nextKeepsRedundantInfo && !prevKeepsRedundantInfo) {
         return true;
      } else if (previousValue == leftValue && nextEvent == null && !prevKeepsRedundantInfo) {
         return true;
      } else {
         // A first point repeating the next value.
         return previousEvent == null && leftValue == nextValue && !nextKeepsRedundantInfo;
      }
   }

   @Override
   public double getStartTime() {
      // Inside a CompositeLane the lane starts at 0, which isRedundant uses for its lane-start
      // rule.
      return this.isGridBased() ? 0.0 : super.getStartTime();
   }

   private boolean isGridBased() {
      return this.getParent() instanceof CompositeLane;
   }

   @Override
   protected void applyOffset(double value) {
      // When the context's playback settings ignore offsets, 0 is applied in place of the value.
      // The listener is told after the base class has applied it.
      if (PlaybackSettings.forContext(this.getContext()).ignoresOffset()) {
         value = 0.0;
      }

      super.applyOffset(value);
      if (this.updateListener != null) {
         this.updateListener.offsetChanged(offset);
      }
   }

   @Override
   protected void loadEvents(Collection<LaneEvent> loaded) {
      // After loading, the listener is dropped and the offset reset to 0.
      super.loadEvents(loaded);
      this.updateListener = null;
      this.setOffset(0.0);
   }

   // Reports the automation from playStart to playStart + completeDuration to the listener, segment by segment
   @Override
   public void playSegment(
      double playStart,
      double completeDuration,
      double segmentOffset,
      double previousEnd,
      double nextStart,
      int loopCount,
      ProcessingContext engineContext,
      boolean firstSegmentInSequence,
      AutomationPlaybackListener shape
   ) {
      // previousEnd and nextStart may be NaN to mean no neighbouring segment. complet tracks
      // output time as segmentOffset plus the lane time elapsed since playStart, and complete is
      // where the window ends in output time.
      assert Assert.precondition(completeDuration >= 0.0);

      assert Assert.precondition(Double.isNaN(previousEnd) || previousEnd <= playStart);

      assert Assert.precondition(Double.isNaN(nextStart) || nextStart >= playStart + completeDuration);

      // Every path below ends with exactly one end call; a listener that is inactive right after
      // begin gets only end.
      shape.begin(engineContext, playStart, completeDuration, segmentOffset, loopCount);
      if (!shape.isActive()) {
         shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
      } else {
         int size = this.eventCount();
         // An empty lane plays the engine context's default value as a constant.
         if (size == 0) {
            shape.playConstant(playStart, completeDuration, segmentOffset, engineContext.getDefaultValue(), engineContext);
            shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
         } else if (firstSegmentInSequence || shape.includesEndPoint() || completeDuration != 0.0) {
            double playEnd = playStart + completeDuration;
            double complete = segmentOffset + completeDuration;
            Event firstEvent = this.getEvent(0);
            Lazy<Event> previousEndPoint = null;
            // These look up the first point after the previous segment's end and the first at or
            // after the next segment's start, and only when they are compared. Pieces touching
            // these points are reported as before-start or after-end instead of as plain segments.
            if (!Double.isNaN(previousEnd)) {
               previousEndPoint = Lazy.of(() -> this.nextEventAfter(previousEnd));
            }

            Lazy<Event> nextStartPoint = null;
            if (!Double.isNaN(nextStart)) {
               nextStartPoint = Lazy.of(() -> this.eventAtOrAfter(nextStart));
            }

            int nextIndex = -1;
            double complet = segmentOffset;
            Event previousPoint = null;
            // A non-negative result is an exact point at playStart, and the scan moves to the last
            // point sharing that time. With points at 0, 4, 4, 8 and playStart 4, previousPoint is
            // the second point at 4 and nextIndex is the index of 8.
            int insertionIndex = EventSearch.search(this.eventList(), playStart, true);
            if (insertionIndex >= 0) {
               assert Assert.check(this.getEvent(insertionIndex).getTime() == playStart);

               int i = insertionIndex + 1;

               while (i < size) {
                  Event event = this.getEvent(i);
                  if (event.getTime() > playStart) {
                     previousPoint = this.getEvent(i - 1);
                     nextIndex = i;
                     break;
                  }

                  i++;
               }

               // All remaining points share playStart, so the segment starts from the exact point
               // that search found.
               if (previousPoint == null) {
                  previousPoint = this.getEvent(insertionIndex);
                  nextIndex = insertionIndex + 1;
               }

               // No later point exists, so everything from here on is after the end.
               if (nextIndex >= size) {
                  shape.automationAfterEndPointWillBePlayedBack(previousPoint, previousPoint.getTime(), complet, complete);
                  shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                  return;
               }

               Event nextPoint = this.getEvent(nextIndex);
               // The next point lies beyond the window, so a single partial segment covers it.
               if (nextPoint.getTime() > playEnd) {
                  if (nextStartPoint != null && previousPoint == nextStartPoint.get()) {
                     shape.automationAfterEndPointWillBePlayedBack(previousPoint, playStart, complet, complete);
                  } else {
                     shape.automationSegmentWillBePlayedBack(previousPoint, nextPoint, playStart, playEnd, complet);
                  }

                  shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                  return;
               }

               shape.automationWillBePlayedBack(previousPoint, nextPoint, complet);
               // With playStart 4, segmentOffset 10 and the next point at 8, complet becomes 14.
               complet = nextPoint.getTime() - playStart + segmentOffset;
               // Stops when the listener deactivates or the next point sits exactly at the window
               // end.
               if (!shape.isActive() || nextPoint.getTime() == playEnd) {
                  shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                  return;
               }
            } else {
               // Decodes the insertion point: -3 becomes 2.
               insertionIndex = -insertionIndex - 1;
               nextIndex = insertionIndex;
               if (insertionIndex == size) {
                  // playStart + (complet - segmentOffset) equals playStart here, since complet
                  // still equals segmentOffset.
                  shape.automationAfterEndPointWillBePlayedBack(
                     this.getEvent(size - 1),
                     playStart + (complet - segmentOffset),
                     complet,
                     complete
                  );
                  shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                  return;
               }

               if (insertionIndex == 0) {
                  // Before the first point: if that point falls inside the window, or on its end
                  // when end points are included, the part up to it is reported and complet
                  // advances by the gap. Here firstEvent.getTime() - diff equals playStart.
                  // Otherwise the whole window is reported as before-start.
                  if (firstEvent.getTime() <= playEnd && (firstEvent.getTime() < playEnd || shape.includesEndPoint())) {
                     double diff = firstEvent.getTime() - playStart;
                     shape.automationBeforeStartPointWillBePlayedBack(firstEvent, firstEvent.getTime() - diff, complet, complet + diff);
                     complet += diff;
                  } else {
                     shape.automationBeforeStartPointWillBePlayedBack(firstEvent, playStart, complet, complete);
                     shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                     return;
                  }
               } else {
                  assert Assert.check(insertionIndex < size);

                  Event successor = this.getEvent(insertionIndex);
                  Event predecessor = this.getEvent(insertionIndex - 1);

                  assert Assert.check(successor.getTime() > playStart);

                  assert Assert.check(predecessor.getTime() < playStart);

                  // The next point is at or after the window end, so the window lies inside one
                  // segment.
                  if (successor.getTime() >= playEnd) {
                     if (previousEndPoint != null && successor == previousEndPoint.get()) {
                        shape.automationBeforeStartPointWillBePlayedBack(successor, playStart, segmentOffset, segmentOffset + (playEnd - playStart));
                     } else if (nextStartPoint != null && predecessor == nextStartPoint.get()) {
                        shape.automationAfterEndPointWillBePlayedBack(predecessor, playStart, segmentOffset, segmentOffset + (playEnd - playStart));
                     } else {
                        shape.automationSegmentWillBePlayedBack(predecessor, successor, playStart, playEnd, segmentOffset);
                     }

                     shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                     return;
                  }

                  // playStart 5, a successor at 7 and segmentOffset 0 give newComplet 2.
                  double gap = successor.getTime() - playStart;
                  double newComplet = segmentOffset + gap;
                  if (previousEndPoint != null && successor == previousEndPoint.get()) {
                     shape.automationBeforeStartPointWillBePlayedBack(successor, playStart, segmentOffset, newComplet);
                  } else if (nextStartPoint != null && predecessor == nextStartPoint.get()) {
                     shape.automationAfterEndPointWillBePlayedBack(predecessor, playStart, segmentOffset, newComplet);
                  } else {
                     shape.automationSegmentWillBePlayedBack(predecessor, successor, playStart, successor.getTime(), segmentOffset);
                  }

                  complet = newComplet;
               }
            }

            assert Assert.check(nextIndex != -1);

            assert Assert.check(nextIndex < size);

            assert Assert.check(this.getEvent(nextIndex).getTime() <= playEnd);

            assert Assert.check(complet <= complete);

            // Each active point is paired with the next active one, skipping inactive points, and
            // complet advances only on pairs. The listener is checked on every pass so it can stop
            // playback early.
            for (int ix = nextIndex; ix < size - 1; ix++) {
               if (!shape.isActive()) {
                  shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                  return;
               }

               Event currentEvent = this.getEvent(ix);
               if (!currentEvent.isInactive()) {
                  int j = ix + 1;

                  while (j < size && this.getEvent(j).isInactive()) {
                     j++;
                  }

                  // No active point follows, so the loop ends and the tail below reports the rest.
                  if (j == size) {
                     break;
                  }

                  Event framingEvent = this.getEvent(j);
                  // A pair ending exactly at the window end, with no later point at that same
                  // time, is the last one reported.
                  if (framingEvent.getTime() == playEnd && (framingEvent.next() == null || framingEvent.next().getTime() > playEnd)) {
                     if (previousEndPoint != null && framingEvent == previousEndPoint.get()) {
                        shape.automationBeforeStartPointWillBePlayedBack(framingEvent, currentEvent.getTime(), complet, complete);
                     } else if (nextStartPoint != null && currentEvent == nextStartPoint.get()) {
                        shape.automationAfterEndPointWillBePlayedBack(currentEvent, currentEvent.getTime(), complet, complete);
                     } else {
                        shape.automationWillBePlayedBack(currentEvent, framingEvent, complet);
                     }

                     shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                     return;
                  }

                  // The pair crosses the window end, so only its part up to playEnd is reported.
                  if (framingEvent.getTime() > playEnd) {
                     if (previousEndPoint != null && framingEvent == previousEndPoint.get()) {
                        shape.automationBeforeStartPointWillBePlayedBack(framingEvent, currentEvent.getTime(), complet, complete);
                     } else if (nextStartPoint != null && currentEvent == nextStartPoint.get()) {
                        shape.automationAfterEndPointWillBePlayedBack(currentEvent, currentEvent.getTime(), complet, complete);
                     } else {
                        shape.automationSegmentWillBePlayedBack(currentEvent, framingEvent, currentEvent.getTime(), playEnd, complet);
                     }

                     shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
                     return;
                  }

                  // framingEvent's position in output time, counted from segmentOffset.
                  double newComplet = segmentOffset + (framingEvent.getTime() - playStart);
                  if (previousEndPoint != null && framingEvent == previousEndPoint.get()) {
                     shape.automationBeforeStartPointWillBePlayedBack(framingEvent, currentEvent.getTime(), complet, newComplet);
                  } else if (nextStartPoint != null && currentEvent == nextStartPoint.get()) {
                     shape.automationAfterEndPointWillBePlayedBack(currentEvent, currentEvent.getTime(), complet, newComplet);
                  } else {
                     shape.automationWillBePlayedBack(currentEvent, framingEvent, complet);
                  }

                  complet = newComplet;
               }
            }

            // Whatever remains after the last pair is reported as after-end from the lane's last
            // point.
            if (shape.isActive() && complet <= complete) {
               shape.automationAfterEndPointWillBePlayedBack(
                  this.getEvent(size - 1),
                  playStart + (complet - segmentOffset),
                  complet,
                  complete
               );
            }

            shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
         } else {
            shape.end(engineContext, playStart, completeDuration, segmentOffset, loopCount);
         }
      }
   }

   /**
    * The first piece runs from playStart to the loop start if playStart is before it, else to the
    * loop end, capped by the total. Whole loop passes then follow while the listener is active,
    * the last one cut short, and loopCount rises by one per piece. Example: playStart 2, loop 4 to
    * 8, duration 9, offset 0 gives pieces 2–4 at output 0, 4–8 at 2 and 4–7 at 6.
    */
   public void playSegmentLooped(
      double playStart,
      double completeDuration,
      double segmentOffset,
      double loopStartBeats,
      double loopEndBeats,
      int loopCount,
      ProcessingContext engineContext,
      double firstLoopBeats,
      AutomationPlaybackListener shape
   ) {
      assert Assert.check(completeDuration >= 0.0);

      assert Assert.check(loopEndBeats > loopStartBeats);

      assert Assert.check(playStart < loopEndBeats);

      double firstSegmentEndPlayTime = playStart < loopStartBeats ? loopStartBeats : loopEndBeats;
      double segmentPlayTime = Math.min(playStart + completeDuration, firstSegmentEndPlayTime);
      double segmentClipTime = segmentOffset + (segmentPlayTime - playStart);
      this.playSegment(playStart, segmentPlayTime - playStart, segmentOffset, loopCount, engineContext, shape);
      loopCount++;
      double complete = segmentOffset + completeDuration;
      double clipTime = segmentClipTime;
      double loopDuration = loopEndBeats - loopStartBeats;

      while (shape.isActive() && clipTime < complete) {
         double newClipTime = clipTime + loopDuration;
         double segmentEndClipTime;
         if (newClipTime > complete) {
            // The shortened final pass adds the remaining output time to the loop start.
            segmentEndClipTime = loopStartBeats + (complete - clipTime);
         } else {
            segmentEndClipTime = loopEndBeats;
         }

         assert Assert.check(segmentEndClipTime <= loopEndBeats);

         this.playSegment(loopStartBeats, segmentEndClipTime - loopStartBeats, clipTime, loopCount, engineContext, shape);
         loopCount++;
         clipTime = newClipTime;
      }
   }

   public EventClip createClip(ProcessingContext context, Clip referenceClip) {
      // An empty lane gets a fresh clip from the reference clip. Otherwise the lane is played from
      // its first to its last point time, with segmentOffset equal to that start time.
      if (!this.hasEvents()) {
         return referenceClip.createClip(timeBase);
      } else {
         TimedItem startPoint = this.firstEvent();
         Event endPoint = this.lastEvent();
         double beatStart = startPoint.getTime();
         double beatEnd = endPoint.getTime();
         double beatTimeLength = beatEnd - beatStart;
         EventClip newClip = this.createClipRange(beatStart, beatTimeLength, beatStart, context, referenceClip);
         // When the played range yields no point at the last time, the last point is appended with
         // its value (read through the context's reference), curve type and tension.
         if (!newClip.hasEvents() || newClip.lastEvent().getTime() < beatEnd) {
            Event endEvent = referenceClip.createEvent(beatEnd, ((Clip)context.getReference()).valueOf(endPoint), endPoint.getCurveType(), endPoint.getTension());
            newClip.addEvent(endEvent);
         }

         return newClip;
      }
   }

   public EventClip createClipRange(double startTime, double duration, double segmentOffset, ProcessingContext context, Clip referenceClip, double factor) {
      assert Assert.check(duration >= 0.0);

      assert Assert.check(context != null);

      assert Assert.check(referenceClip != null);

      // On an empty lane the new clip is returned without playback. Otherwise the range is played
      // with loop count 0 into a sink around the new clip, and the sink is flushed once after
      // playback.
      EventClip newClip = referenceClip.createClip(ParentContext.BEATS);
      if (this.eventCount() > 0) {
         EventSink sink = EventSinks.forClip(
            (Clip)context.getReference(),
            new EventWriter(newClip, referenceClip, factor, false)
         );
         this.playSegment(startTime, duration, segmentOffset, 0, context, new SegmentContext(sink));
         sink.flush();
      }

      return newClip;
   }

   public final EventClip createClipRange(double startTime, double duration, double segmentOffset, ProcessingContext context, Clip referenceClip) {
      // -1.0 is the default factor used across the overloads.
      return this.createClipRange(startTime, duration, segmentOffset, context, referenceClip, -1.0);
   }

   public EventClip createClipSegment(
      double playStart,
      double completeDuration,
      double segmentOffset,
      double loopStartBeats,
      double loopEndBeats,
      int loopCount,
      ProcessingContext context,
      Clip referenceClip,
      double firstLoopBeats
   ) {
      assert Assert.check(context != null);

      assert Assert.check(referenceClip != null);

      // Works like createClipRange but is driven by playSegmentLooped with the given loop bounds.
      EventClip newClip = referenceClip.createClip(ParentContext.BEATS);
      if (this.eventCount() > 0) {
         EventSink sink = EventSinks.forClip(
            (Clip)context.getReference(),
            new EventWriter(newClip, referenceClip, -1.0, false)
         );
         this.playSegmentLooped(
            playStart,
            completeDuration,
            segmentOffset,
            loopStartBeats,
            loopEndBeats,
            loopCount,
            context,
            firstLoopBeats,
            new SegmentContext(sink)
         );
         sink.flush();
      }

      return newClip;
   }

   public TimeSegment createSegment(double timeStart, double clipStart, double duration, ProcessingContext context, Clip referenceClip, double factor) {
      assert Assert.check(context != null);

      assert Assert.check(referenceClip != null);

      // The clip is built from lane time clipStart with segment offset 0 and placed at timeStart.
      // clipStart 16, duration 4 and timeStart 32 give a segment of length 4 at 32, built from
      // lane time 16 to 20.
      EventClip newClip = this.createClipRange(clipStart, duration, 0.0, context, referenceClip, factor);
      return TimeSegment.of(timeStart, duration, newClip);
   }

   public TimeSegment createSegment(double timeStart, double clipStart, double duration, ProcessingContext context, Clip referenceClip) {
      return this.createSegment(timeStart, clipStart, duration, context, referenceClip, -1.0);
   }

   public TimeSegment createSegment(
      double timeStart, double clipStart, double duration, double loopStart, double loopEnd, ProcessingContext context, Clip referenceClip, double firstLoopBeats
   ) {
      assert Assert.check(context != null);

      assert Assert.check(referenceClip != null);

      // Looped variant, counting loops from 0.
      EventClip newClip = this.createClipSegment(clipStart, duration, 0.0, loopStart, loopEnd, 0, context, referenceClip, firstLoopBeats);
      return TimeSegment.of(timeStart, duration, newClip);
   }

   public Track getParentTrack() {
      return null;
   }

   @Override
   public final List<Event> getEvents() {
      return this.eventList();
   }

   @Override
   public final List<ShiftableLane> getChildren() {
      return List.of();
   }

   public boolean isConstantValue(Clip referenceClip) {
      // Compares each value with the one before it unless that one is NaN. [1, 1, 1] and an empty
      // lane give true, and [1, 2] gives false. A NaN value after a number also gives false, as in
      // [1, NaN].
      double previous = Double.NaN;

      for (Event point : this.eventList()) {
         double value = point.getValue((EventTag)referenceClip);
         if (!Double.isNaN(previous) && value != previous) {
            return false;
         }

         previous = value;
      }

      return true;
   }

   @Override
   public LaneEvent createLanePoint(double referencePosition, double value, CurveType curveType, double tension, EventTag eventTag) {
      return this.createPoint(referencePosition, value, curveType, tension, eventTag);
   }

   @Override
   public EventTag getReference() {
      return this.getClipContext();
   }
}
