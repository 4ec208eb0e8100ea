package unnamed;

/**
 * The actions that insert and remove time.
 */
public final class TimeMenuItems {
   public static final ActionDescriptor insertTime = new ActionDescriptor("insert_time", "action/insert_silence.svg");
   public static final ActionDescriptor removeTime = new ActionDescriptor("remove_time", "action/remove_time.svg");

   private TimeMenuItems() {
   }
}
