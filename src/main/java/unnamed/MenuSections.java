package unnamed;

/**
 * The sections that menus show as submenus.
 */
public final class MenuSections {
   public static final ActionDescriptor[] library = {new ActionDescriptor("save_to_library")};

   private MenuSections() {
   }
}
