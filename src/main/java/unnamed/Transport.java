package unnamed;

/**
 * A transport as the editors use it: its grid, the settings for following playback, and where
 * play starts.
 */
public interface Transport {
    GridSettings getGridSettings();

    void update();

    BooleanValue getFollowPlaybackSetting();

    boolean supportsPageScrolling();

    BooleanValue getPageScrollingSetting();

    long getTimeTicks();

    double getCutoffTime();

    void setPlayStart(Double start);
}
