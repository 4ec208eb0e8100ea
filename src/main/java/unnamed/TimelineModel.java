package unnamed;

import com.drarovan.base.geom.Interval;

/**
 * The state of a timeline the lanes show: its selected time, or null.
 */
public class TimelineModel implements Model {
    private Interval selected;

    @Override
    public Interval getData() {
        return selected;
    }

    public void select(Interval time) {
        selected = time;
    }
}
