/*
 * Keeps a timeline of automation events for one parameter and keeps those events in line with the
 * sections of the automation lane that owns it. The static insertSegments splits a target time
 * range across busy segments: overlapping parts go to each segment's lane container, and the gaps
 * can be filled on this clip. The insertSegmentAt overloads edit the event list so that each
 * section has boundary points at its start and end. getValueAt reads the events that lie between
 * neighbouring sections. The parameter is looked up through the ClipTimeline component first, then
 * through the ClipContext, and adding events is refused while the owning lane is still pending
 * creation.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.AutomatableParameter;

public abstract class AbstractAutomationClip extends EventTimeline implements TimelineOwner
{
    protected AbstractAutomationClip()
    {
    }

    /**
     * Attaches to the given parent context and then raises onChanged. The tag argument is checked
     * only when assertions are enabled; the method does not otherwise use it.
     */
    protected final void reset(ParentContext context, Clip eventTag)
    {
        assert Assert.checkArgument(eventTag != null);

        super.attach(context);

        onChanged();
    }

    /**
     * Forwards to the full overload with NaN for both value bounds. NaN is kept as it is when the
     * bounds are shifted into a nested segment's local time.
     */
    public static void insertSegments(AbstractAutomationClip clip, SegmentBounds segmentBounds, List<? extends TimeSegment> busies,
            double destStart, double destLength, double srcStart, int flags, boolean force,
            boolean createEmpty, EventSink eventSink)
    {
        final double valueStart = Double.NaN;
        final double valueEnd = Double.NaN;
        insertSegments(clip, segmentBounds, busies, destStart, destLength, srcStart, valueStart, valueEnd, flags,
                force, createEmpty, eventSink);
    }

    /**
     * Walks a cursor t from destStart to destEnd. Busy segments are taken in list order, so gap
     * filling only works out when they are sorted by start and do not overlap. Example: destStart
     * 2, destLength 6, srcStart 10, one busy segment [4,6]. The gap 2..4 goes to this clip with
     * source 10. The overlap goes to the nested lane at local start 0, length 2, source 12. The
     * tail 6..8 goes to this clip with source 14, but only when createEmpty is set.
     */
    public static void insertSegments(AbstractAutomationClip clip, SegmentBounds segmentBounds, List<? extends TimeSegment> busies,
            double destStart, double destLength, double srcStart, double valueStart, double valueEnd, int flags,
            boolean force, boolean createEmpty, EventSink eventSink)
    {
        double destEnd = destStart + destLength;

        double t = destStart;
        if(force)
        {
            for(TimeSegment busy : busies)
            {
                double clipStart = busy.getStart();
                double clipEnd = busy.getEnd();

                // A busy segment ending exactly at destStart passes this test, because the end
                // comparison is strict, and is handled as a zero-length overlap.
                if(clipStart >= destEnd || clipEnd < destStart)
                {
                    continue;
                }

                SegmentContainer nestedClip = busy.getLane();

                double overlappingStart = Math.max(clipStart, destStart);
                double overlappingEnd = Math.min(clipEnd, destEnd);

                // Makes the overlap start local to the busy segment, since the nested container
                // measures time from its own start.
                double nestedDestStart = overlappingStart - clipStart;

                // fill the gap before the nested clip
                if(createEmpty && clipStart > t)
                {
                    clip.insertSegmentRange(t, clipStart - t, srcStart + (t - destStart), valueStart, valueEnd, flags, segmentBounds, false, eventSink);
                }

                // Value bounds are shifted by the busy segment's start in the same way as times.
                // With valueStart 5 and clipStart 4, the nested start becomes 1.
                double nestedValueStart = Double.isNaN(valueStart) ? valueStart : valueStart - clipStart;
                double nestedValueEnd = Double.isNaN(valueEnd) ? valueEnd : valueEnd - clipStart;

                nestedClip.insertSegmentRange(nestedDestStart, overlappingEnd - overlappingStart, srcStart + (overlappingStart - destStart), nestedValueStart, nestedValueEnd, flags, segmentBounds, true, eventSink);

                // Moving the cursor to the overlap end makes the next gap, or the tail below,
                // begin right after this busy segment.
                t = overlappingEnd;
            }
        }

        // Without force, t is still destStart here, so the whole range is inserted on this clip as
        // one piece.
        if(createEmpty && destEnd > t)
        {
            clip.insertSegmentRange(t, destEnd - t, srcStart + (t - destStart), valueStart, valueEnd, flags, segmentBounds, false, eventSink);
        }
    }

    @Override
    public void onEventsChanged()
    {
        super.onEventsChanged();
        getEvent(TimelineConstants.DEFAULT_EVENT);
    }

    /**
     * Component lookup that may return null; getParameter and getAutomationLane both check for
     * null.
     */
    public ClipContext getClipContext()
    {
        return getComponent(ClipContext.class);
    }

    /**
     * Inside a lane, only the events in the gap around the time are used. Example: sections [0,4]
     * and [8,12] at time 6 use the events in 4..8. If only one side has a section, the events
     * after its end or before its start are used. If that gives none, all events are used; if
     * there are still none, the lane prototype's default is returned.
     */
    @Override
    public double getValueAt(double time, boolean before, Clip context)
    {
        if(getOwner() instanceof AutomationLane)
        {
            AutomationLane lane = (AutomationLane) getOwner();

            AutomationSection section = lane.getSegmentAt(time);
            AutomationSection sectionAfter = lane.getSegmentAfter(time);
            List events = null;

            if(section != null && sectionAfter != null)
            {
                events = getEventsInRange(section.getEnd(), sectionAfter.getStart());
            }
            else if(section != null)
            {
                events = getEventsAfter(section.getEnd());
            }
            else if(sectionAfter != null)
            {
                events = getEventsBefore(sectionAfter.getStart());
            }

            if(events == null || events.isEmpty())
            {
                events = getEvents();
            }

            if(!events.isEmpty())
            {
                return TimeWarp.valueAt(events, time, context, before);
            }
            else
            {
                return lane.getPrototype().getDefaultValue();
            }
        }

        return super.getValueAt(time, before, context);
    }

    /**
     * Looks up the lane segment that contains prevEvent's time, so prevEvent must be non-null
     * whenever a lane exists. If no segment contains it, the base rule decides.
     */
    @Override
    public boolean isRedundantEvent(Event prevEvent, Event event, Event nextEvent, EventTag eventTag)
    {
        AutomationLane lane = getAutomationLane();

        if(lane != null)
        {
            int segmentIndex = lane.indexOfSegmentAt(prevEvent.getTime());

            if(segmentIndex > -1)
            {
                AutomationSection segment = lane.getSegment(segmentIndex);

                // At a segment start with no following event, a point is redundant if it is not
                // curved, shares prevEvent's curve, or sits at the same time.
                if(lane != null && nextEvent == null && segment.getStart() == prevEvent.getTime())
                {
                    if(event != null && (!event.isCurved() || event.getCurve() == prevEvent.getCurve() || event.getTime() == prevEvent.getTime()))
                    {
                        return true;
                    }
                }

                // At a segment end with no current event, a following point at the same time as
                // prevEvent is redundant.
                if(lane != null && event == null && segment.getEnd() == prevEvent.getTime())
                {
                    if(nextEvent != null && nextEvent.getTime() == prevEvent.getTime())
                    {
                        return true;
                    }
                }
            }
        }

        return super.isRedundantEvent(prevEvent, event, nextEvent, eventTag);
    }

    /**
     * Prefers the parameter's live current value over the prototype's stored default. If
     * assertions are off and the prototype is null, NaN is returned.
     */
    @Override
    public double getDefaultValue(Clip prototype)
    {
        assert Assert.checkArgument(prototype != null);

        AutomatableParameter automatable = getParameter();

        if(automatable != null)
        {
            ParameterValue modulationValue = automatable.getCurrentValue();

            if(modulationValue != null)
            {
                return modulationValue.getValue();
            }
        }

        return (prototype != null ? prototype.getDefaultValue() : Double.NaN);
    }

    /**
     * Resolves the clip from the parameter first. If there is no parameter, it uses the
     * ParameterSource component's event tag, cast to Clip, and returns null when neither exists.
     */
    @Override
    public Clip getClip()
    {
        AutomatableParameter automatable = getParameter();

        if(automatable != null)
        {
            return automatable.getParameterClip();
        }

        ParameterSource parameterSource = getComponent(ParameterSource.class);

        return parameterSource != null ? (Clip) parameterSource.getEventTag() : null;
    }

    /**
     * The ClipTimeline component takes priority over the ClipContext. The result is null if
     * neither is attached.
     */
    public AutomatableParameter getParameter()
    {
        ClipTimeline clipTimeline = getComponent(ClipTimeline.class);

        if(clipTimeline != null)
        {
            return clipTimeline.getParameter();
        }

        ClipContext clipContext = getClipContext();

        if(clipContext != null)
        {
            return clipContext.getParameter();
        }

        return null;
    }

    /**
     * Does nothing here; being public and not final, it can be overridden.
     */
    public void onInitialize()
    {

    }

    /**
     * Prepares the event list before section is added to the lane at clipSectionIndex. Because the
     * section is not in the lane yet, its neighbours are at index-1 and index. The method puts
     * boundary points at the section's start and end and removes the events in between. Example:
     * points at 0 and 10 with a value change between them, section [4,6], no neighbours. A point
     * interpolated at 4 is inserted, then one at 6, which gives 0,4,6,10. The removal range 2..1
     * is empty.
     */
    final void insertSegmentAt(AutomationSection section, AutomationLane lane, int clipSectionIndex, AutomatableParameter automatable)
    {
        assert Assert.check(section != null);
        assert Assert.check(lane == getOwner());
        assert Assert.check(section.getOwner() == null);
        assert Assert.check(clipSectionIndex >= 0);
        assert Assert.check(clipSectionIndex <= lane.segmentCount());

        Clip parameterClip = automatable.getParameterClip();

        double segmentStart = section.getStart();
        double segmentEnd = section.getEnd();

        AutomationSection prevSegment = (clipSectionIndex > 0 ? lane.getSegment(clipSectionIndex - 1) : null);
        AutomationSection nextSegment = (clipSectionIndex < lane.segmentCount() ? lane.getSegment(clipSectionIndex) : null);

        assert Assert.check(prevSegment != null ? prevSegment.getEnd() <= section.getStart() : true);
        assert Assert.check(nextSegment != null ? section.getEnd() <= nextSegment.getStart() : true);

        boolean touchesPrev = prevSegment != null && prevSegment.getEnd() == section.getStart();
        boolean touchesNext = nextSegment != null && section.getEnd() == nextSegment.getStart();

        // A start point is needed only when a value other than the section's own leads into the
        // start. That is the case when the section does not begin at 0 and does not touch the
        // previous section.
        boolean insertInitialEvent = (segmentStart != 0 && !touchesPrev);

        Event clipInitialEvent = null;

        // Seeds an empty timeline with a hold point at the default value. It goes at time 0 when a
        // start boundary is needed, otherwise at the section end.
        if(eventCount() == 0)
        {
            Event initialEvent = parameterClip.createPoint(insertInitialEvent ? 0 : segmentEnd, automatable.getDefaultValue(), CurveType.HOLD, 0);

            addEvent(initialEvent);
        }

        assert Assert.check(eventCount() > 0);

        int clipInsertIndex = -1;
        int rightEndIndex = -1;

        // A negative result is the bitwise complement of the insertion index, so ~searchIndex
        // gives the position where segmentStart would go.
        int searchIndex = EventSearch.search(getEvents(), segmentStart, true);

        if(searchIndex < 0)
        {
            searchIndex = ~searchIndex;

            assert Assert.check(searchIndex >= 0);
            assert Assert.check(searchIndex <= eventCount());

            // Every event lies before the start, so only the end needs a point. A new hold point
            // copies the last value, or, when no start boundary is needed, the last event is moved
            // to the end. The method then returns without removing anything.
            if(searchIndex >= eventCount())
            {
                assert Assert.check(nextSegment == null);

                Event lastEvent = getEvent(eventCount() - 1);

                assert Assert.check(lastEvent.getTime() < segmentStart);

                if(insertInitialEvent)
                {
                    Event endEvent = parameterClip.createPoint(segmentEnd, lastEvent.getValue((EventTag) parameterClip), CurveType.HOLD, 0);

                    addEvent(endEvent);
                }
                else
                {
                    lastEvent.setTime(segmentEnd);
                }

                return;
            }

            assert Assert.check(searchIndex < eventCount());

            if(insertInitialEvent)
            {
                // No event lies before the start, so the first event's value is copied to the
                // start as a hold point. Removal then begins after it.
                if(searchIndex == 0)
                {
                    Event initialEvent = getEvent(0);

                    assert Assert.check(initialEvent.getTime() > segmentStart);

                    Event startEvent = parameterClip.createPoint(segmentStart, initialEvent.getValue((EventTag) parameterClip), CurveType.HOLD, 0);

                    insertEvent(startEvent, 0);

                    clipInsertIndex = 1;
                }
                else
                {
                    Event leftEvent = getEvent(searchIndex - 1);
                    Event rightEvent = getEvent(searchIndex);

                    assert Assert.check(leftEvent.getTime() < segmentStart);
                    assert Assert.check(rightEvent.getTime() > segmentStart);

                    // The start point takes the value interpolated at the boundary. It is inserted
                    // only when it differs from the left event's value; clipInitialEvent records
                    // it for the end search below.
                    Event startEvent = leftEvent.interpolateWith(rightEvent, segmentStart, parameterClip);

                    if(startEvent.getValue((EventTag) parameterClip) != leftEvent.getValue((EventTag) parameterClip))
                    {
                        clipInitialEvent = startEvent;
                        insertEvent(startEvent, searchIndex);

                        clipInsertIndex = searchIndex + 1;
                    }
                    else
                    {
                        // in case the value is the same we don't insert
                        clipInsertIndex = searchIndex;
                    }
                }
            }
            else
            {
                clipInsertIndex = searchIndex;
            }
        }
        else
        {
            assert Assert.check(searchIndex >= 0);
            assert Assert.check(searchIndex < eventCount());
            assert Assert.check(getEvent(searchIndex).getTime() == segmentStart);

            // An event already sits exactly at the start. It is kept as the boundary when one is
            // needed; otherwise it is included in the removal.
            clipInsertIndex = insertInitialEvent ? (searchIndex + 1) : searchIndex;
        }

        // Searches for segmentEnd with a different flag than the start search. Negative results
        // are again complements of the insertion index.
        searchIndex = EventSearch.search(getEvents(), segmentEnd, false);

        // When the next section begins at this end, no end point is added. The last event before
        // the end, or one exactly at it, marks the end of the removal range.
        if(touchesNext)
        {
            if(searchIndex < 0)
            {
                searchIndex = ~searchIndex;

                assert Assert.check(searchIndex > 0);
                assert Assert.check(searchIndex <= eventCount());

                if(searchIndex <= eventCount())
                {
                    rightEndIndex = searchIndex - 1;
                }
                else
                {
                    throw new IllegalStateException("Invalid end insert index");
                }
            }
            else
            {
                assert Assert.check(searchIndex < eventCount());
                rightEndIndex = searchIndex;
            }
        }
        else
        {
            if(searchIndex < 0)
            {
                searchIndex = ~searchIndex;

                assert Assert.check(searchIndex >= 0);
                assert Assert.check(searchIndex <= eventCount());

                if(searchIndex <= eventCount())
                {
                    // Every event lies before the end, so a hold point copying the last value is
                    // appended. The range stops just before that point.
                    if(searchIndex == eventCount())
                    {
                        // we need to create a new clip point at segmentEnd
                        Event lastEvent = getEvent(eventCount() - 1);

                        assert Assert.check(lastEvent.getTime() < segmentEnd);

                        Event endEvent = parameterClip.createPoint(segmentEnd, lastEvent.getValue((EventTag) parameterClip), CurveType.HOLD, 0);

                        insertEvent(endEvent, searchIndex);

                        rightEndIndex = searchIndex - 1;
                    }
                    else
                    {
                        // When searchIndex is 0, rightEndIndex stays -1 and the removal below is
                        // skipped.
                        if(searchIndex > 0)
                        {
                            assert Assert.check(searchIndex >= 1);

                            Event leftEvent = getEvent(searchIndex - 1);

                            // The left neighbour may be the start point inserted above.
                            // Interpolation skips back past it so it uses the original left event
                            // rather than a point created in this same call.
                            if(leftEvent == clipInitialEvent)
                            {
                                assert Assert.check(searchIndex >= 2);
                                leftEvent = getEvent(searchIndex - 2);
                            }

                            assert Assert.check(leftEvent.getTime() < segmentEnd);

                            Event rightEvent = getEvent(searchIndex);

                            assert Assert.check(rightEvent.getTime() > segmentEnd);

                            Event endEvent = leftEvent.interpolateWith(rightEvent, segmentEnd, parameterClip);
                            insertEvent(endEvent, searchIndex);

                            rightEndIndex = searchIndex - 1;
                        }
                    }
                }
                else
                {
                    throw new IllegalStateException("Invalid end insert index");
                }
            }
            else
            {
                assert Assert.check(searchIndex < eventCount());
                // An event exactly at the end is kept as the boundary, so removal stops just
                // before it.
                rightEndIndex = searchIndex - 1;
            }
        }

        assert Assert.check(clipInsertIndex != -1);

        // nothing to remove if the range is empty
        if(clipInsertIndex < 0 || clipInsertIndex > rightEndIndex)
        {
            return;
        }

        removeEvents(clipInsertIndex, rightEndIndex);
    }

    /**
     * Handles a section that is already in the lane. It first sets the start value: from the
     * previous section's end when they touch, from the section itself at time 0, and otherwise
     * from the event before the start. When the section does not touch the next one, it then fixes
     * the output event at or after the end.
     */
    final void insertSegmentAt(AutomationSection segment, AutomationLane lane, AutomatableParameter automatable)
    {
        assert Assert.check(lane != null);
        assert Assert.check(getOwner() == lane);
        assert Assert.check(segment.getOwner() == lane);

        Clip parameterClip = automatable.getParameterClip();

        int clipIndex = lane.getSegmentIndex(segment);

        assert Assert.check(clipIndex >= 0);
        assert Assert.check(lane.getSegment(clipIndex) == segment);

        final AutomationSection prevSegment = (clipIndex > 0 ? lane.getSegment(clipIndex - 1) : null);
        final AutomationSection nextSegment = (clipIndex + 1 < lane.segmentCount() ? lane.getSegment(clipIndex + 1) : null);

        double clipStartValue;

        boolean touchesPrev = prevSegment != null && segment.getStart() == prevSegment.getEnd();
        boolean touchesNext = nextSegment != null && segment.getEnd() == nextSegment.getStart();

        if(touchesPrev)
        {
            clipStartValue = prevSegment.getEndValue(parameterClip);

            Event event = parameterClip.createPoint(segment.getStart(), clipStartValue, CurveType.HOLD, 0);

            addEvent(event);
        }
        else if(segment.getStart() == 0)
        {
            assert Assert.check(prevSegment == null);

            clipStartValue = segment.getStartValue(parameterClip);

            Event startEvent = parameterClip.createPoint(segment.getStart(), clipStartValue, CurveType.HOLD, 0);

            insertEvent(startEvent, 0);
        }
        else
        {
            // Asks for the index of the event at or before the start, with the flag set
            // differently from the end lookup. The event just before that index gives the incoming
            // value.
            int startIndex = findEventIndex(segment.getStart(), false);

            assert Assert.check(startIndex >= 0);
            assert Assert.check(startIndex <= eventCount());
            if(startIndex == 0)
            {
                // This branch should not happen, but it still inserts a start point so that the
                // event list stays usable.
                assert Assert.fail("Automation clip does not have an input event");

                clipStartValue = segment.getStartValue(parameterClip);
                Event startEvent = parameterClip.createPoint(segment.getStart(), clipStartValue, CurveType.HOLD, 0);

                insertEvent(startEvent, 0);
            }
            else
            {
                Event previousEvent = getEvent(startIndex - 1);

                assert Assert.check(previousEvent.getTime() <= segment.getStart());

                clipStartValue = previousEvent.getValue((EventTag) parameterClip);

                previousEvent.notifyChanged();
            }
        }

        // Event values are expected to lie in the normalized range 0 to 1.
        assert Assert.check(clipStartValue >= 0.0 && clipStartValue <= 1.0);

        if(touchesNext)
        {
            return;
        }

        int eventIndex = findEventIndex(segment.getEnd(), true);

        assert Assert.check(eventIndex > 0);
        assert Assert.check(eventIndex <= eventCount());

        // No event lies at or after the end. An end point is added only if the section's end value
        // differs from the start value.
        if(eventIndex >= eventCount())
        {
            assert Assert.fail("No output event found before next clip");

            double clipEndValue = segment.getEndValue(parameterClip);

            if(clipEndValue != clipStartValue)
            {
                Event endEvent = parameterClip.createPoint(segment.getEnd(), clipEndValue, CurveType.HOLD, 0);

                addEvent(endEvent);
            }

            return;
        }

        assert Assert.check(eventIndex < eventCount());

        Event outputEvent = getEvent(eventIndex);
        assert Assert.check(outputEvent.getTime() >= segment.getEnd());
        assert Assert.check(nextSegment != null ? outputEvent.getTime() <= nextSegment.getStart() : true);

        double clipEndValue = outputEvent.getValue((EventTag) parameterClip);

        // When the output value equals the start value, the output event is dropped if nothing
        // depends on it. That is when it is a hold, is the last event, or the next event keeps the
        // same value no later than the next section's start.
        if(clipStartValue == clipEndValue)
        {
            if(outputEvent.getCurveType() == CurveType.HOLD || eventIndex == eventCount() - 1 || (eventIndex + 1 < eventCount() && (getEvent(eventIndex + 1).getValue((EventTag) parameterClip) == clipStartValue && (nextSegment == null || getEvent(eventIndex + 1).getTime() <= nextSegment.getStart()))))
            {
                removeEvent(outputEvent, eventIndex, true);
            }

            return;
        }
        else
        {
            assert Assert.check(outputEvent.getTime() >= segment.getEnd());

            // An output event exactly at the end already bounds the section.
            if(outputEvent.getTime() == segment.getEnd())
            {
                return;
            }

            assert Assert.check(outputEvent.getTime() > segment.getEnd());


            // Under the same conditions, the output event is moved back to the end. Otherwise a
            // new hold point at the end carries its value, and the original stays in place to keep
            // the shape of the curve after it.
            if(outputEvent.getCurveType() == CurveType.HOLD || eventIndex == eventCount() - 1 || (eventIndex + 1 < eventCount() && (getEvent(eventIndex + 1).getValue((EventTag) parameterClip) == clipEndValue && (nextSegment == null || getEvent(eventIndex + 1).getTime() <= nextSegment.getStart()))))
            {
                outputEvent.setTime(segment.getEnd());
            }
            else
            {
                Event rightClipEvent = parameterClip.createPoint(segment.getEnd(), clipEndValue, CurveType.HOLD, 0);

                insertEvent(rightClipEvent, eventIndex);
            }
        }

    }

    /**
     * Does nothing for a disabled clip. Otherwise it only signals a change on the event leading
     * into the section, without changing any events.
     */
    public final void insertSegmentAt(AutomationSection segment, Clip parameterClip)
    {
        assert Assert.check(getOwner() instanceof AutomationLane);
        assert Assert.check(segment.getOwner() == getOwner());
        assert Assert.check(parameterClip != null);

        if(!parameterClip.isEnabled())
        {
            return;
        }

        Event inputClipEdge = getInputEvent(segment);

        if(inputClipEdge == null)
        {
            assert Assert.fail("Clip input event not known");
            return;
        }

        assert Assert.check(inputClipEdge.getTime() <= segment.getStart());

        inputClipEdge.notifyChanged();
    }

    /**
     * The input event is the one just before the index found for the section start, and it lies at
     * or before that start. The result is null when no event precedes the start.
     */
    public final Event getInputEvent(AutomationSection segment)
    {
        assert Assert.check(getOwner() instanceof AutomationLane);
        assert Assert.check(segment.getOwner() == getOwner());

        double sectionStart = segment.getStart();

        int eventIndex = findEventIndex(sectionStart, false);

        if(eventIndex == 0)
        {
            return null;
        }

        Event inputEvent = getEvent(eventIndex - 1);

        assert Assert.check(inputEvent.getTime() <= sectionStart);

        return inputEvent;
    }

    /**
     * Makes an event sit exactly at the section end, using the first event at or after the end. If
     * that event already sits at the end, nothing changes.
     */
    public final void setOutputValue(AutomationSection segment, Clip clip)
    {
        assert Assert.check(segment != null);
        assert Assert.check(segment.getOwner() != null);
        assert Assert.check(clip != null);

        double sectionEnd = segment.getEnd();

        int eventIndex = findEventIndex(sectionEnd, true);

        assert Assert.check(eventIndex >= 0);
        assert Assert.check(eventIndex <= eventCount());

        if(eventIndex >= eventCount())
        {
            assert Assert.fail("Output value for automation clip is not known");
            return;
        }

        Event outputEvent = getEvent(eventIndex);

        double location = outputEvent.getTime();

        assert Assert.check(location >= sectionEnd);

        if(location > sectionEnd)
        {
            // A hold, or any point on a disabled clip, can move to the end without changing the
            // values that follow it.
            boolean isHoldBegin = (outputEvent.getCurveType() == CurveType.HOLD) || !clip.isEnabled();

            double outputValue = outputEvent.getValue((EventTag) clip);

            // move the event instead of inserting one if the value doesn't change
            boolean hasSameValue = false;

            if(!isHoldBegin)
            {
                // Moving a curved point is allowed only if its value matches the next point, or if
                // it is the last point. Example: end 8, output at 10 linear with value .6, next
                // point at 14 with value .9. The values differ, so a hold point at 8 with value .6
                // is inserted and the point at 10 stays.
                if(eventIndex + 1 < eventCount())
                {
                    Event nextEvent = getEvent(eventIndex + 1);

                    if(outputValue == nextEvent.getValue((EventTag) clip))
                    {
                        hasSameValue = true;
                    }
                }
                else
                {
                    hasSameValue = true;
                }
            }

            if(isHoldBegin || hasSameValue)
            {
                outputEvent.setTime(sectionEnd);
            }
            else
            {
                Event clipEndEvent = clip.createPoint(sectionEnd, outputValue, CurveType.HOLD, 0);

                insertEvent(clipEndEvent, eventIndex);
            }
        }
    }

    /**
     * Reached through the ClipContext, not through the owner; null without a context.
     */
    public AutomationLane getAutomationLane()
    {
        ClipContext clipContext = getClipContext();

        return clipContext != null ? clipContext.getLane() : null;
    }

    @Override
    public final void visit(double start, double end, ProcessingContext processingContext, Processor processor)
    {
        // Rejects direct visits while the owner is an AutomationLane; other owners use the base
        // traversal.
        if(getOwner() instanceof AutomationLane)
        {
            throw new IllegalStateException("Should not visit arranger automation sections directly on the outside event timeline on the arranger - use the AutomationClipEventTimeline instead");
        }

        super.visit(start, end, processingContext, processor);
    }

    /**
     * Adds the first event only to an empty timeline. It is a linear point at time 0 with the
     * prototype's default value, or with a value derived from a matching parameter as below.
     */
    public final void insertInitialEvent(ProcessingContext prototype)
    {
        assert Assert.check(!isPendingLane());

        if(eventCount() > 0)
        {
            return;
        }

        assert Assert.check(ModelChecks.isModifiable(this));

        Clip clip = (Clip) prototype.getEventTag();
        double value = prototype.getDefaultValue();

        if(getClipContext() != null)
        {
            // For a path ending in "/Abs", the four-character suffix is removed and the first
            // index entry with the remaining path is used. The loop stops at that entry even if
            // the type checks below fail.
            if(getClipContext().getDescriptor().getPath().endsWith("/Abs"))
            {
                String parameterPath = getClipContext().getDescriptor().getPath();
                String absParameterPath = parameterPath.substring(0, parameterPath.length() - 4);

                for(ParameterEntry entry : getDocument().getParameterIndex().getEntries())
                {
                    AutomatableParameter relParameter = entry.getParameter();

                    if(!relParameter.getPath().equals(absParameterPath))
                    {
                        continue;
                    }

                    if(relParameter.getParameterClip() instanceof OriginClip)
                    {
                        OriginClip macroPrototype = (OriginClip) relParameter.getParameterClip();

                        if(relParameter.getCurrentValue() instanceof NumericValue)
                        {
                            ParameterValue absParameterValue = relParameter.getCurrentValue();
                            double absValue = absParameterValue.getValue();

                            double min = macroPrototype.getOrigin();
                            double max = 1;
                            double lowest = 0;

                            // Maps the related value onto 0 to 1 around 0.5, scaled by the larger
                            // side of the origin. Example: origin .25 gives scale max(.75, .25) =
                            // .75. A value of 1 maps to 1.0, .25 maps to 0.5, and 0 maps to about
                            // 0.333.
                            value = 0.5 + ((absValue - min) / Math.max(max - min, min - lowest)) * 0.5;
                        }
                    }

                    break;
                }
            }
        }

        Event initialEvent = clip.createPoint(0, value, CurveType.LINEAR, 0);

        addEvent(initialEvent, 0);
    }

    @Override
    public void addEvent(TimelineEvent event, int eventIndex)
    {
        // The guard covers this add method. Placing events here before the lane exists would
        // attach them to a lane that is still pending creation.
        if(isPendingLane())
        {
            throw new IllegalStateException("Cannot add automation events to the about to be created automation lane");
        }

        super.addEvent(event, eventIndex);
    }

    /**
     * True only when the owner is an AutomationLane flagged as pending creation; any other owner
     * gives false.
     */
    public final boolean isPendingLane()
    {
        return getOwner() instanceof AutomationLane && ((AutomationLane) getOwner()).isPendingCreation();
    }

    /**
     * Uses the resolved clip as the tag, so the result is null when neither a parameter nor a
     * ParameterSource is found.
     */
    @Override
    public EventTag getEventTag()
    {
        return getClip();
    }

    /**
     * Reports the ClipContext's lane, not getOwner(), and may be null without a context.
     */
    @Override
    public Timeline getTimeline()
    {
        return getAutomationLane();
    }
}
