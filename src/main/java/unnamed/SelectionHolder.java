package unnamed;

/**
 * What holds a selection.
 */
public interface SelectionHolder {
   Selection getSelection();
}
