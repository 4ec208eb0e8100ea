package unnamed;

/**
 * A preset of a device: its name, its category and who made it.
 */
public class Preset {
   private final String name;
   private final String category;
   private final String creator;

   public Preset(String name, String category, String creator) {
      this.name = name;
      this.category = category;
      this.creator = creator;
   }

   public String getName() {
      return name;
   }

   public String getCategory() {
      return category;
   }

   public String getCreator() {
      return creator;
   }
}
