package unnamed;

/**
 * A node made from a provider: it takes the provider's name and position when built, and is
 * consistent once built and completed.
 */
public abstract class DeviceBase {
   private Provider provider;
   private String name;
   private int position;
   private boolean built;
   private boolean complete;

   protected void init(Provider provider) {
      this.provider = provider;
   }

   protected void build(String name, int position) {
      this.name = name;
      this.position = position;
      built = true;
   }

   protected void complete() {
      complete = true;
   }

   public boolean isConsistent() {
      return provider != null && built && complete;
   }

   public String getName() {
      return name;
   }

   public int getPosition() {
      return position;
   }
}
