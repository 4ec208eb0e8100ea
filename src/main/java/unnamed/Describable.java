package unnamed;

/**
 * What describes itself.
 */
public interface Describable {
   String getDescription();
}
