/*
 * Defines the editors' tool and playback actions as constants, built once when the class loads.
 * Each field holds the result of the chained register() call, and every definition passes true.
 */
package unnamed;

/**
 * The actions every editor offers: its tools and how it follows playback.
 */
public final class EditorActions {
    /**
     * Each of the eight tool actions gets a key and an icon path under tool/.
     */
    public static final ActionDefinition POINTER_TOOL = new ActionDefinition("pointer_tool", "tool/pointer.svg", true).register();
    public static final ActionDefinition TIME_SELECTION_TOOL = new ActionDefinition("time_selection_tool", "tool/time_selection.svg", true).register();
    public static final ActionDefinition PEN_TOOL = new ActionDefinition("pen_tool", "tool/pen.svg", true).register();
    public static final ActionDefinition ERASER_TOOL = new ActionDefinition("eraser_tool", "tool/eraser.svg", true).register();
    public static final ActionDefinition KNIFE_TOOL = new ActionDefinition("knife_tool", "tool/knife.svg", true).register();
    public static final ActionDefinition SLIDE_TOOL = new ActionDefinition("slide_tool", "tool/slide.svg", true).register();
    public static final ActionDefinition AUDITION_TOOL = new ActionDefinition("audition_tool", "tool/audition.svg", true).register();
    public static final ActionDefinition STRETCH_TOOL = new ActionDefinition("stretch_tool", "tool/stretch.svg", true).register();
    /**
     * The two toggles carry a key but no icon path.
     */
    public static final ActionDefinition FOLLOW_PLAYBACK = new ActionDefinition("toggle_follow_playback", true).register();
    public static final ActionDefinition PAGE_SCROLLING = new ActionDefinition("toggle_page_scrolling", true).register();

    /**
     * Private, so the class only holds these constants.
     */
    private EditorActions() {
    }
}
