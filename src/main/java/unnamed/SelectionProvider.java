package unnamed;

/**
 * What gives a selection.
 */
public interface SelectionProvider {
   Selection getSelection();
}
