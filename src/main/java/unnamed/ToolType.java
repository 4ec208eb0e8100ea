package unnamed;

/**
 * The tools of the editors, each with its id and its key in the texts.
 */
public enum ToolType {
    POINTER("pointer"),
    TIME_SELECTION("time_selection"),
    PEN("pen"),
    ERASER("eraser"),
    KNIFE("knife"),
    SLIDE("slide"),
    AUDITION("audition"),
    STRETCH("stretch");

    private final String key;

    ToolType(String key) {
        this.key = key;
    }

    public static ToolType fromId(int id) {
        return values()[id];
    }

    public int getId() {
        return ordinal();
    }

    public String getKey() {
        return key;
    }
}
