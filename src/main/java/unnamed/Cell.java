package unnamed;

/**
 * An item at an address of its own, reached through its link.
 */
public class Cell implements Address, Item {
   private final Link link;
   private final boolean hidden;

   public Cell(Link link, boolean hidden) {
      this.link = link;
      this.hidden = hidden;
   }

   public Link getLink() {
      return link;
   }

   @Override
   public boolean isHidden() {
      return hidden;
   }
}
