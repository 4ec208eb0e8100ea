package unnamed;

/**
 * The times of a lane's markers.
 */
public interface MarkerData {
    MarkerTimes getTimes();
}
