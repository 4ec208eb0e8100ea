package unnamed;

/**
 * What shows selections, with the settings they follow.
 */
public interface SelectionHost {
   SelectionSettings getSettings();
}
