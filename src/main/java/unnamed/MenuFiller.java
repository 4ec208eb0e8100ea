package unnamed;

/**
 * Fills a popup button's menu when it opens.
 */
public interface MenuFiller {
    void cfM(MenuButton button);
}
