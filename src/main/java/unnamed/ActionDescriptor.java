package unnamed;

/**
 * An action that menus offer, named by its id: its text is "action.<id>.name". Menus here show no
 * icons, as the program ships none.
 */
public class ActionDescriptor {
   private final String id;

   public ActionDescriptor(String id) {
      this.id = id;
   }

   public ActionDescriptor(String id, String iconPath) {
      this(id);
   }

   /**
    * The flag tells whether the action shows as on or off; menus here show it as a plain item.
    */
   public ActionDescriptor(String id, String iconPath, boolean toggle) {
      this(id);
   }

   public ActionDescriptor build() {
      return this;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return Localization.translate("action." + id + ".name");
   }
}
