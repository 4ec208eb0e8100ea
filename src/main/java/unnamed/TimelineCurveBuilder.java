package unnamed;

import java.util.List;

class TimelineCurveBuilder extends TimelineCurve {

    private final boolean enabled;
    
    private PointCache pointCache;

    /** The last event that was added. Subsequent appends are checked against this event. */
    private Event lastEvent;
    /** Time of lastEvent when it was recorded; used to detect a moved event and gaps between appends. */
    private double lastTime;
    /** Event used as the source when creating nextEvent. */
    private Event prevEvent;
    /** The point after the last point that was added. */
    private Event nextEvent;
    /** The stage is the same as the number of events that have been inserted. */
    private int stage;
    
    /** The event before insertion. */
    private Event pendingEvent;
    private double endTime;

    private int lastIndex = -1;
    private boolean extendLastEvent;
    private Event deferredEvent;
    
    TimelineCurveBuilder(AutomationLane lane, Clip clip,
            double endTime, boolean enabled) {
        super(lane, clip, endTime);
        assert lane != null;
        assert clip != null;
        assert clip.isValid();
        // Point caching and finishing on reset apply only to stepped clips.
        this.enabled = enabled && clip.isStepped();
        assert pointFactory != null;
        assert checkInvariants();
    }

    @Override
    public void addEvent(Event event, boolean appending) {
        assert event != null;
        assert event.getList() == null; // not already added
        assert Numbers.isFinite(event.getTime());
        assert checkInvariants();
        // A repeat at lastEvent's time with equal weight, value and curve type is dropped. When
        // not appending, extendLastEvent is cleared so the next update doesn't force-extend
        // lastEvent.
        if (lastEvent != null && lastEvent.getTime() == event.getTime()) {
            // same time as the last event
            if (getWeight(lastEvent) == getWeight(event)
                    && valueOf(lastEvent) == valueOf(event) &&
                    getCurveType(lastEvent) == getCurveType(event)) {
                if (appending) {
                    return;
                } else {
                    extendLastEvent = false;
                    return;
                }
            } else {
                final int li = getLastIndex();
                // When the event before lastEvent shares this time, the differing event is folded
                // into lastEvent instead of adding another event at that time.
                if(li>0 && events.get(li-1).getTime()==event.getTime()){
                    lastEvent.append(event);
                    extendLastEvent = false;
                    return;
                }
            }
        }
        // At stage 1 only a pending event exists, so events go straight in without deferral.
        if (stage == 1) {
            assert deferredEvent == null;
            insertEvent(event, appending);
        } else if (canAppend(event)) {
            // defer until the next event arrives
            deferredEvent = event;
        } else {
            // Reaching here means the event can't extend the deferred one. A deferred event that a
            // later compatible event replaced is never inserted; only the latest event of a
            // compatible run gets flushed. The deferred event goes in first so insertion stays in
            // time order.
            if (deferredEvent != null) {
                Event d = deferredEvent;
                deferredEvent = null;
                // A gap of more than 1.0 between the deferred event and the last recorded time
                // starts a new segment. For example, lastTime 2.0 and a deferred event at 3.5 give
                // a gap of 1.5, so the state is cleared. The pointCache is finished only when
                // enabled is true.
                if (d.getTime() - lastTime > 1.0) {
                    clearState(enabled);
                }
                insertEvent(d, false);
                insertEvent(event, appending);
                assert deferredEvent == null;
            } else {
                insertEvent(event, appending);
            }
        }
    }

    @Override
    public boolean isStale() {
        if (lastEvent == null) {
            return false; // not started yet
        }

        if (lastEvent.getList() != events) {
            // removed
            return true;
        }
        if (lastEvent.getTime() != lastTime) {
            // moved
            return true;
        }

        // have we added next and end events yet?
        assert stage >= 2;
        if (stage >= 2) {
            assert nextEvent != null;
            // are next and end valid/complete?
            if (nextEvent == null) {
                return true;
            }
            if (nextEvent.getList() != events) {
                // removed
                return true;
            }
            // nextEvent must share lastEvent's time and sit directly after it.
            if (nextEvent.getTime() != lastEvent.getTime()) {
                // moved
                return true;
            }
            final int index = getLastIndex() + 1;
            if (index >= events.size()) {
                // end removed
                return true;
            }
            if (events.get(index) != nextEvent) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    private void notifyInserted(final Event event) {
        if (pointCache != null && lastEvent != null &&
                lastEvent.getList() == events) {
            final int li = getLastIndex();
            // No cache entry is made while lastEvent is at index 0. li + 1 is the slot of
            // nextEvent.
            if (li <= 0) {
                return;
            }
            final double value = valueOf(event);
            pointCache.insert(li + 1, event.getTime(), value);
        }
    }

    private boolean canAppend(final Event event) {
        // append to deferred: the event replaces it, and its write replaces the events back to
        // lastEvent, so the range is checked from there
        if (deferredEvent != null) {
            if (event.getTime() < deferredEvent.getTime()) {
                return false;
            } else {
                return isValidRange(lastEvent != null ? lastEvent : deferredEvent, event);
            }
        }

        // append to last in events
        if (lastEvent != null) {
            if (event.getTime() < lastEvent.getTime()) {
                return false;
            } else {
                return isValidRange(lastEvent, event);
            }
        }
        // otherwise check whether the event can be inserted at all
        return canAdd(event);
    }

    /** Return the index to insert the event at, or -1 if it can't be inserted. */
    private int findInsertIndex(final Event event, final boolean last) {
        // weighted events can't be inserted
        if (getWeight(event) != 0) {
            return -1;
        }

        // handle the quick append case
        if ((event == lastEvent) && last) {
            final int index = getLastIndex();
            assert index >= 0 && index < events.size();
            assert events.get(index) == lastEvent;
            return index + 1;
        }

        // With no events, canAdd is false, so the first event is never deferred.
        if (events.size() == 0) {
            // list is empty
            return -1;
        }

        // The assertions below show what search returns for each flag. With first set, it gives
        // the first index whose time is >= the event's time. Otherwise it gives the first index
        // whose time is strictly greater.
        final boolean first = !last;

        // lookup point in list
        int index = events.search(event.getTime(), first);
        assert index >= 0;

        // does point come before any existing events?
        if (index == 0) {
            Event nevent = events.get(0);
            assert first ? nevent.getTime() >= event.getTime() : nevent.getTime() > event.getTime();
            // Before all events, only an event with the first event's value is accepted, so the
            // curve's start is unchanged.
            if ((valueOf(event) != valueOf(nevent))) {
                return -1;
            } else {
                return 0;
            }
        } else if (index == events.size()) {
            // comes after last event
            Event pevent = events.get(events.size() - 1);
            assert pevent.getTime() <= event.getTime();
            // After all events, the last one must be unweighted and of the same value.
            if ((getWeight(pevent) != 0) || (valueOf(event) != valueOf(pevent))) {
                return -1;
            } else {
                return events.size();
            }
        } else {
            //the point before and at the point we're looking at
            assert index > 0;
            assert index < events.size();
            index--;
            Event pevent = events.get(index);
            // For the end of a range, an equal-time run is checked back to its start. For example,
            // with times [1,2,2,2,3] and an event at 2, index becomes 3 and walks back to 1. An
            // equal value to events[3] returns 4. Otherwise the event must be compatible between
            // events[1] and events[3], and 2 is returned.
            if (last) {
                // check previous point
                if (event.getTime() == pevent.getTime()) {
                    // at the same time, look backwards for first index with same time
                    final int initPidx = index;
                    final Event initPevent = pevent;
                    while (index > 0) {
                        if (events.get(index - 1).getTime() != event.getTime()) {
                            break;
                        } else {
                            index--;
                        }
                    }
                    // had at least one index with same time
                    assert events.get(index).getTime() == event.getTime();

                    // only one event at this time, check value and return initial index
                    if (index == initPidx) {
                        if (valueOf(event) != valueOf(initPevent)) {
                            return -1;
                        }
                        return initPidx + 1;
                    }

                    // at least one point before same time, check last pevent
                    assert index < initPidx;

                    // must be at same time.
                    pevent = events.get(index);
                    assert pevent.getTime() == event.getTime();

                    // compatible if values the same
                    if (valueOf(event) == valueOf(initPevent)) {
                        return initPidx + 1;
                    } else if (!event.isCompatible(pevent, initPevent, pointFactory)) {
                        // not the same, must be compatible to add
                        return -1;
                    } else {
                        return index + 1;
                    }
                } else {
                    final Event nevent = events.get(index + 1);
                    assert nevent.getTime() > event.getTime();
                    if (!event.isCompatible(pevent, nevent, pointFactory)) {
                        return -1;
                    } else {
                        return index + 1;
                    }
                }
            } else {
                // This mirrors the branch above for the start of a range. It walks forward over
                // the equal-time run and returns either its first index or its last.
                Event nevent = events.get(index+1);
                // check next point
                if (event.getTime() == nevent.getTime()) {
                    // at same time, look forwards for last index
                    final int initNidx = index+1;
                    final Event initNevent = nevent;
                    while(index < events.size() - 1) {
                        if (events.get(index + 1).getTime() != event.getTime()) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    // had at least one index with same time
                    assert events.get(index).getTime() == event.getTime();

                    // only one event at this time, check value and return its index
                    if (initNidx == index) {
                        if (valueOf(event) == valueOf(initNevent)) {
                            return initNidx;
                        }
                        return -1;
                    }

                    // at least one point after at the same time
                    assert initNidx < index;

                    nevent = events.get(index);
                    assert nevent.getTime() == event.getTime();

                    // compatible if values the same
                    if (valueOf(event) == valueOf(initNevent)) {
                        return initNidx;
                    } else if (!event.isCompatible(initNevent, nevent, pointFactory)) {
                        // not the same, must be compatible to add
                        return -1;
                    } else {
                        return index;
                    }
                } else {
                    assert pevent.getTime() <= event.getTime();
                    if (!event.isCompatible(pevent, nevent, pointFactory)) {
                        return -1;
                    } else {
                        return index + 1;
                    }
                }
            }
        }
    }

    /** Whether the event can be inserted somewhere in the events. */
    private boolean canAdd(final Event event) {
        return findInsertIndex(event, true) >= 0;
    }

    /**Test if all the events are compatible. Returns false at the first non-compatible event 
     * @param start    Start event
     * @param end      Event that will be appended to the start event
     * @return         True if all points between start and end can coexist with start and end.
     *                 False otherwise
    */
    private boolean isValidRange(Event start, Event end) {
        assert start != null;
        assert end != null;
        assert start.getTime() <= end.getTime();
        assert end.getList() == null;
        // At equal times, the range is valid only when exactly two events share that time and the
        // first of them equals both start and end. The check uses equals because end is not in the
        // list.
        if (start.getTime() == end.getTime()) {
            // overwrite
            List<Event> points = events.asList();
            int startindex = events.indexOfTime(points,start.getTime(),false);
            int endindex   = events.lastIndexOfTime(points, start.getTime(),startindex, false, false);
            return ((startindex!=-1) && (endindex!=-1))
                    &&((startindex+1)==endindex)
                    && points.get(startindex).equals(start)
                    && points.get(startindex).equals(end);
        }

        final int startindex = findInsertIndex(start, true);
        if (startindex < 0) {
            // can't append at this point
            return false;
        }

        final int endindex = findInsertIndex(end, false);
        if (endindex < 0) {
            // can't append to end
            return false;
        }
        if (endindex < startindex) {
            return false;
        }
        assert startindex <= endindex;
        assert endindex <= events.size(); // may be append
        if (startindex == endindex) {
            return true;
        }

        // get the previous event (may be start)
        final int start_pidx = (startindex > 0) ? (startindex - 1) : 0;
        final Event pevent = events.get(start_pidx);

        // get the next event (may be end)
        final Event nevent;
        final int end_nidx;
        // Past the end of the list, end itself bounds the range and every event up to the last one
        // is checked.
        if (endindex >= events.size()) {
            // inserting at end
            nevent = end;
            end_nidx = events.size() - 1;
        } else {
            // inserting before event [endindex]
            nevent = events.get(endindex);
            end_nidx = endindex - 1;
        }

        // every event in between must be compatible with the range
        for (int i = start_pidx + 1; i <= end_nidx; i++) {
            final Event event = events.get(i);
            if (!event.isCompatible(pevent, nevent, pointFactory)) {
                return false;
            }
        }

        return true;
    }

    private void insertEvent(final Event event, final boolean finishing) {
        if (stage == 0) {
            // first event
            assert pendingEvent == null;
            pendingEvent = event;
        } else if (stage == 1) {
            // second event
            if (event.getTime() <= pendingEvent.getTime()) {
                pendingEvent = event;
                return;
            } else {
                placeEvent(event, finishing);
                assert lastEvent != null;
                assert nextEvent != null;
            }
        } else {
            // more events
            if (!(event.getTime() < lastEvent.getTime())) {
                updateLastEvent(event, finishing);
            } else if (Math.abs(lastEvent.getTime() - event.getTime()) <= 1e-3) {
                event.setTime(lastEvent.getTime());
                updateLastEvent(event, finishing);
            } else {
                // reset clip and add the event again
                reset();
                add(event);
                return;
            }
        }
        stage++;
        assert checkInvariants();
    }

    /**
     * The weight is a Note's value; every other event has weight 0.
     */
    private static double getWeight(final Event event) {
        if (event instanceof Note) {
            final Note ne = (Note)event;
            return ne.getValue();
        }
        return 0;
    }
    private static CurveType getCurveType(final Event event){
        return event.getType();
    }

    private void placeEvent(final Event event, final boolean finishing) {
        assert pendingEvent != null;
        assert event.getTime() > pendingEvent.getTime();
        final int size = events.size();
        if (size == 0) {
            addFirst(event);
        } else if (size == 1) {
            addSecond(event);
        } else {
            insertMiddle(event, finishing);
        }
        assert pendingEvent == null;
        assert lastEvent != null;
        assert events.get(lastIndex) == lastEvent;
        assert nextEvent != null;
    }

    /** Inserts the pendingEvent at the index, preceded by a point with initValue when one is needed,
     * and returns the index after the inserted events. */
    private int insertPoints(int index, double initValue){
        assert pendingEvent != null;
        // endTime becomes the segment end. clearState removes points there and the Note rescaling
        // uses it.
        endTime = pendingEvent.getTime();
        // One pointCache exists per segment, and clearState drops it.
        assert pointCache == null;
        pointCache = enabled ? createPointCache(endTime) : null;
        double val = valueOf(pendingEvent);
        // A value of -1 marks that no lead-in point is wanted, so a real initValue of -1 can never
        // be requested.
        boolean add = (initValue != -1);
        // remove duplicate events at the pending event's time, keeping only the first
        if (index > 0) {
            Event keptEvent = null;
            for (int p = index - 1; p >= 0; p--) {
                final Event event = events.get(p);
                assert event.getTime() <= pendingEvent.getTime();
                if (event.getTime() != pendingEvent.getTime()) {
                    break;
                }
                if (keptEvent != null) {
                    removeEvent(keptEvent, p + 1);
                    index = p + 1;
                    add = false;
                }
                keptEvent = event;
            }
            if (keptEvent != null && keptEvent.getTime() == pendingEvent.getTime()) {
                final double keptValue = valueOf(keptEvent);
                // If the kept event's value is within 1e-3 of the pending value, the pending event
                // is absorbed and nothing is inserted. The returned index is unchanged, so callers
                // insert the new event directly after the kept one.
                if (Math.abs(keptValue - val) < 1E-3) {
                    keptEvent.absorb(pendingEvent);
                    pendingEvent = null;
                    return index;
                } else if (add && Math.abs(keptValue - initValue) < 1E-3) {
                    add = false;
                }
            }
        }
        // need to add a point
        if (add) {
            final double diff = Math.abs(val - initValue);
            // An exact match adds nothing. A difference of at most 1e-3 snaps the pending value to
            // initValue. A larger one inserts a LINEAR point at initValue at the same time, ahead
            // of the pending event.
            if (diff != 0) {
                if (diff > 1E-3) {
                    setLastEvent(
                            pointFactory.create(pendingEvent.getTime(), initValue,CurveType.LINEAR, 0),
                            index, false);
                    index++;
                    assert checkInvariants();
                } else {
                    pendingEvent.setValue(initValue, pointFactory);
                }
            }
        }
        // add the event immediately as lastEvent
        setLastEvent(pendingEvent, index, false);
        index++;
        pendingEvent = null;
        assert index <= events.size();
        assert checkInvariants();

        return index;
    }
    /**
     * Adds the second event in the curve
     */
    private void addSecond(final Event event) {
        assert events.size() == 1;
        final Event nevent = events.get(0);
        final double value = valueOf(nevent);
        // The only existing event is moved to the new time, which leaves its constant curve as it
        // is. It then serves as nextEvent in place, since the inserts all land before it.
        if (nevent.getTime() != event.getTime()) {
            nevent.setTime(event.getTime());
        }
        int index = insertPoints(0, value);
        setLastEvent(event, index, false);
        nextEvent = nevent;
        assert checkInvariants();
    }

    /**
     * Adds the first event in the curve
     */
    private void addFirst(final Event event) {
        assert events.size() == 0;

        int index = insertPoints(0, defaultValue);
        setLastEvent(event, index, false);
        index++;
        if (defaultValue != -1) {
            nextEvent = pointFactory.create(event.getTime(), defaultValue,CurveType.LINEAR,0.0d);
        } else {
            nextEvent = event.copy();
        }
        insertNextEvent(index);
        assert checkInvariants();
    }

    /**
     * Inserts the event in the middle of a event list.
     */
    private void insertMiddle(
            final Event event, final boolean finishing) {
        assert events.size() > 1;

        final int size = events.size();
        // The flag passed to search makes it return the index after any events at the pending
        // time.
        int index = events.search(pendingEvent.getTime(), false);

        if (index == 0){
            insertBeforeFirst(event, finishing);    
        } else if (index < size){ 
            insertBefore(event,index, finishing);
        } else {
            insertAtIndex(event, size);            
        }
        assert checkInvariants();
    }
    
    private void insertBefore(Event event, int index, boolean finishing){
        assert index > 0 && index < events.size();
        final Event pe = events.get(index-1);
        assert pe.getTime() <= pendingEvent.getTime();
        final Event ne = events.get(index);
        assert ne.getTime() >= pendingEvent.getTime();

        final double sv = valueOf(pe.splitAt(ne, pendingEvent.getTime(),
                pointFactory));
        // The copy keeps the old curve before insertPoints can absorb the pending event into pe.
        prevEvent = pe.copy();
        index = insertPoints(index, sv);
        if (pe instanceof Note) {
            Note pn = (Note)pe;
            if ((pn.getValue() != 0)) {
                // A weighted predecessor's weight is passed through TimeWarp.warp with its
                // original span to ne and its span to endTime.
                pn.setValue(TimeWarp.warp(pn.getValue(),
                        (ne.getTime() - pn.getTime()), (endTime-pn.getTime())));
            }
        }
        insertAfter(event,index);
        assert checkInvariants();
    }
    
    private void insertBeforeFirst(Event event, boolean finishing){
        assert events.size() > 1;
        assert pendingEvent.getTime() <= events.get(0).getTime();
        assert prevEvent == null;
        insertAfter(event, insertPoints(0, valueOf(events.get(0))));
        assert checkInvariants();
    }
    
    private void insertAfter(Event event, int index) {
        assert index < events.size();
        assert nextEvent == null;
        // remove the events before the new event
        while (index < events.size()) {
            Event e = events.get(index);
            if (!(e.getTime() < event.getTime())) {
                break;
            }
            removeEvent(e, index);
            prevEvent = e;
        }
       
        setLastEvent(event, index, false);
        index++;
        if (index < events.size()) {
            final Event fe = events.get(index);
            if (prevEvent != null) {
                nextEvent = prevEvent.splitAt(fe, event.getTime(), pointFactory);
            } else {
                final double val = valueOf(fe);
                nextEvent = pointFactory.create(event.getTime(), val,CurveType.LINEAR, 0.0d);
            }
            insertNextEvent(index);
        } else {
            assert prevEvent != null;
            assert prevEvent.getList() == null;
            
            nextEvent = prevEvent.copy();
            nextEvent.setTime(event.getTime());
            insertNextEvent(index);
            prevEvent = null;
        }
        assert nextEvent != null;
        assert checkInvariants();
    }
    
    private void insertAtIndex(Event event, int index){
        final Event pevent = events.get(index - 1);
        final double pvalue = valueOf(pevent);
        // next event doesn't exist
        // copy value from previous
        assert pevent.getTime() <= pendingEvent.getTime();
        index = insertPoints(index, pvalue);
        assert checkInvariants();
        setLastEvent(event, index, false);
        index++;
        assert checkInvariants();
        nextEvent = pointFactory.create(event.getTime(), pvalue,CurveType.LINEAR, 0.0d);
        insertNextEvent(index);
        assert checkInvariants();
    }

    /**
     * Extends the curve with an event at or after the last event.
     */
    private void updateLastEvent(final Event event, final boolean finishing) {
        assert event != null;
        assert event.getList() == null;
        assert lastEvent != null;
        assert lastEvent.getListOwner() == events;
        assert nextEvent != null;
        assert events.isSorted();
        assert stage >= 2;
        
        final double ntime = event.getTime();
        assert ntime >= lastEvent.getTime();
        // The cache hears of an insertion only when not finishing.
        if (!finishing) {
            notifyInserted(event);
        }
        int index = getLastIndex();
        assert index >= 0;
        assert lastEvent != null;
        assert events.get(index) == lastEvent;
        assert events.get(index + 1) == nextEvent;

        // remove the events after nextEvent that are not later than the new event
        int fsi = index + 2;
        Event fevent = null;
        while (fsi < events.size()) {
            Event nevent = events.get(fsi);
            if (!(nevent.getTime() <= ntime)) {
                fevent = nevent;
                break;
            }
            removeEvent(nevent, fsi);
            prevEvent = nevent;
        }
        assert events.isSorted();

        // nextEvent moves to the new time, so it still shares a time with whichever event becomes
        // lastEvent.
        nextEvent.setTime(ntime); // adjust
        if (prevEvent != null) {
            if (fevent != null) {
                // use the following event to split at the new time
                assert fevent.getTime() > ntime;
                final Event nevent =
                        prevEvent.splitAt(fevent, ntime, pointFactory);
                nextEvent.append(nevent);
            } else {
                nextEvent.append(prevEvent);
            }
        }
        assert events.isSorted();

        // extend lastEvent instead of inserting the event when possible
        boolean copy = extendLastEvent;
        if (copy == false && index > 0) {
            copy = event.canMerge(
                    events.get(index - 1),
                    lastEvent, pointFactory)
                    && ((nextEvent == null) || (nextEvent.getTag(pointFactory) == lastEvent.getTag(pointFactory)));
        }
        if (copy) {
            assert ntime >= lastEvent.getTime();
            assert canRemove(lastEvent, ntime);
            lastEvent.setTime(ntime);
            lastEvent.append(event);
            extendLastEvent = finishing;
            lastTime = lastEvent.getTime();
        } else {
            // The old lastEvent stays, and the new event is inserted between it and nextEvent.
            setLastEvent(event, index + 1, finishing);
        }

        assert lastEvent.getList() == events;
        assert events.get(lastIndex) == lastEvent;
        assert events.get(lastIndex + 1) == nextEvent;
        assert checkInvariants();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        clearState(enabled);
    }

    /**
     * Resets the clip.
     */
    private void clearState(boolean finishing) {
        // end is read before clearing. Only end points at endTime, and at lastEvent's time when
        // later, are removed, and only those that events.canRemove allows.
        double end = endTime;
        if (finishing && pointCache != null) {
            if (lastEvent != null) {
                pointCache.finish(lastEvent.getTime());
            }
        }
        if (stage >= 2) {
            double ntime = lastEvent.getTime();
            if (ntime > end) {
                removeAt(ntime);
            }
            removeAt(end);
        }
        lastEvent = null;
        prevEvent = null;
        nextEvent = null;
        stage = 0;
        lastIndex = -1;
        extendLastEvent = false;
        pendingEvent = null;
        deferredEvent = null;
        pointCache = null;
    }

    /**
     * Removes the removable events at the given time.
     */
    private void removeAt(double time) {
        assert Numbers.isFinite(time);
        final int index = events.search(time, true);
        if (index < events.size() && events.get(index).getTime() == time) {
            int first = index;
            int last = first;
            while (last + 1 < events.size() &&
                    events.get(last + 1).getTime() == time) {
                last++;
            }
            // The run is removed from last to first so removals don't shift entries still to be
            // visited.
            while (last >= first) {
                final Event evt = events.get(last);
                if (events.canRemove(evt, getEnd())) {
                    removeIndex(last);
                }
                last--;
            }
        }
    }
    /**
     * This always returns true. The neighbour checks run only when assertions are enabled.
     */
    private boolean canRemove(final Event pe, double cursorTime){
        assert cursorTime >= pe.getTime();
        final int index = events.indexOf(pe);
        assert index >= 0;
        assert (index >=events.size()-1) || (events.get(index+1).getTime() >= cursorTime);
        assert (index == 0) || (events.get(index-1).getTime() <= cursorTime);
        return true;
    }

    /** Invariants:
     * events are sorted
     * if stage >= 2:
     *   lastEvent != null
     *   nextEvent != null
     *   lastEvent.getTime() == nextEvent.getTime()
     */
    private boolean checkInvariants() {
        // It returns true so it can sit inside assert and cost nothing when assertions are off.
        checkSorted();
        assert stage >= 2 ? lastEvent != null : true;
        assert stage >= 2 ? nextEvent != null : true;
        assert stage >= 2 ? lastEvent.getTime() == nextEvent.getTime() : true;
        return true;
    }

    /** Return the index of lastEvent. */
    private int getLastIndex() {
        assert lastEvent != null;
        if (lastEvent.getList() != events) {
            throw new IllegalStateException("Last recorded event is no longer in the timeline");
        }
        assert lastEvent.getList() == events;

        // The cached lastIndex is used only while it still points at lastEvent. Otherwise it is
        // looked up again and refreshed.
        int i = lastIndex;
        if ((i >= events.size()) || (events.get(lastIndex) != lastEvent)) {
            i = events.indexOf(lastEvent);
            if (i < 0) {
                throw new IllegalStateException("Last recorded event is in the timeline but it's index can't be found - the events are likely not sorted by time. Found index " + i);
            } else if (events.get(i) != lastEvent) {
                throw new IllegalStateException("The looked up index for the event is not for the correct event");
            }
            lastIndex = i;
        }
        assert events.get(i) == lastEvent;
        return i;
    }

    private void setLastEvent(Event event, int index, boolean finishing) {
        assert event != null;
        assert event.getList() == null;
        assert event != nextEvent;
        assert index >= 0 && index <= events.size();
        assert index > 0 ? event.getTime() >= events.get(index - 1).getTime() : true;
        assert index < events.size() ? event.getTime() <= events.get(index).getTime() : true;
        events.insert(event, index);
        lastEvent = event;
        assert lastEvent.getList() == events;
        lastIndex = index;
        extendLastEvent = finishing;
        // lastTime is what isStale and the gap check in addEvent compare against.
        lastTime = event.getTime();
    }

    private void insertNextEvent(int index) {
        assert nextEvent != null;
        assert nextEvent.getList() == null;
        // nextEvent goes directly after lastEvent, the adjacency that isStale checks.
        events.insert(nextEvent, index);
    }

    private void checkSorted() {
        assert events.isSorted();
    }
}
