package unnamed;

import java.awt.Color;

/**
 * The colours of a track's lanes, which its lane editors are made with.
 */
public class TrackColorScheme extends ClipColorScheme implements EditorSpec {
    private static final TrackColorScheme INSTANCE = new TrackColorScheme();

    private TrackColorScheme() {
        super(new Color(0x60C0A0));
    }

    public static TrackColorScheme getInstance() {
        return INSTANCE;
    }
}
