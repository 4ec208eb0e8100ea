/*
 * Holds the Edit menu's actions as shared constants. Each one is built once, when the class loads,
 * from its string key, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The actions of the Edit menu.
 */
public final class EditMenuItems {
   public static final ActionDescriptor undo = new ActionDescriptor("undo");
   public static final ActionDescriptor redo = new ActionDescriptor("redo");
   public static final ActionDescriptor cut = new ActionDescriptor("cut");
   public static final ActionDescriptor copy = new ActionDescriptor("copy");
   public static final ActionDescriptor paste = new ActionDescriptor("paste");
   public static final ActionDescriptor duplicate = new ActionDescriptor("duplicate");
   public static final ActionDescriptor delete = new ActionDescriptor("delete");
   /**
    * The keys use underscores where the field names use camel case, as with deselect_all and
    * channel_settings below.
    */
   public static final ActionDescriptor selectAll = new ActionDescriptor("select_all");
   public static final ActionDescriptor deselectAll = new ActionDescriptor("deselect_all");
   public static final ActionDescriptor rename = new ActionDescriptor("rename");
   public static final ActionDescriptor channelSettings = new ActionDescriptor("channel_settings");
   public static final ActionDescriptor properties = new ActionDescriptor("properties");

   private EditMenuItems() {
   }
}
