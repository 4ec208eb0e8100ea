package unnamed;

/**
 * The user's settings for a library location.
 */
public class LocationSettings {
}
