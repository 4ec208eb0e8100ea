package unnamed;

import java.util.EnumSet;

/**
 * A widget that holds children and says where each may be moved.
 */
public interface Container {
    EnumSet getAllowedModifiers(Child child);
}
