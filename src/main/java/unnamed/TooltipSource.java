package unnamed;

/**
 * A source of tooltip text.
 */
public interface TooltipSource {
}
