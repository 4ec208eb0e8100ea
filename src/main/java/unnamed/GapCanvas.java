package unnamed;

/**
 * A surface the gaps between a lane's clips are drawn on.
 */
public interface GapCanvas {
}
