package unnamed;

public interface ValueListener extends ChangeListener {

    /**
     * receives the new value as an int.
     */
    void onValueChanged(final int value);
}
