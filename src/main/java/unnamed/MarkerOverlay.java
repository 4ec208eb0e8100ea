package unnamed;

/**
 * The points of an automation lane as markers: their times show on the lane and a drag snaps to
 * them.
 */
public class MarkerOverlay implements SnapTarget, MarkerData {
    private final AutomationLane lane;

    public MarkerOverlay(AutomationLane lane) {
        this.lane = lane;
    }

    @Override
    public MarkerTimes getTimes() {
        return new MarkerTimes(lane.getEvents().stream().mapToDouble(Event::getTime).toArray());
    }
}
