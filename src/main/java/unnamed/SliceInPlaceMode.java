package unnamed;

import java.util.Locale;

/**
 * The lengths audio is sliced into in place.
 */
public enum SliceInPlaceMode {
    BARS, HALFS, QUARTERS, EIGHTH, SIXTEENTH, THIRTY_SECONDS, SIXTY_FOURTH, HUNDRED_TWENTY_EIGHTH;

    public String getId() {
        return name().toLowerCase(Locale.ROOT);
    }
}
