package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A drag of notes, led by its head note: how far it transposes so far, the head's pitch and start,
 * and the direction pitches run in.
 */
public interface NoteDrag {
    double getMapping();

    double getHeadValue();

    double getHeadPosition();

    Orientation getOrientation();
}
