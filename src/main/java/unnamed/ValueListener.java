package unnamed;

public interface ValueListener extends ChangeListener {

    /**
     * receives the new value as an int, as an event.
     */
    default void onValueChanged(final int value) {
        eventOccurred(value);
    }
}
