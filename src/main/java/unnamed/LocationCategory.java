package unnamed;

/**
 * The categories of locations. The location column groups CORE, CONTENT, MUSIC and PLUGIN
 * locations (PRESET_DISCOVERY_PRESET with PLUGIN) and puts USER locations under its root.
 */
public enum LocationCategory {
   CORE, CONTENT, MUSIC, PLUGIN, PRESET_DISCOVERY_PRESET, USER
}
