package unnamed;

/**
 * Fills a popup button's menu when it opens.
 */
public interface dKB {
    void cfM(dLh button);
}
