package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An action the user can run, known by its id. Registered actions are offered by the views that
 * handle them.
 */
public class ActionDefinition extends ActionDescriptor {
    private static final Map<String, ActionDefinition> REGISTERED = new LinkedHashMap<>();

    public ActionDefinition(String id, boolean global) {
        this(id, null, global);
    }

    /** The icon is a path in the program's icon folder; the program ships no icon files. */
    public ActionDefinition(String id, String iconPath, boolean global) {
        super(id, iconPath);
    }

    public ActionDefinition register() {
        REGISTERED.put(getId(), this);
        return this;
    }

    /** The registered actions, in the order they were registered. */
    public static List<ActionDefinition> all() {
        return new ArrayList<>(REGISTERED.values());
    }
}
