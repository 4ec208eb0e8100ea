package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that widgets follow: its value is the list as it now is, replaced whole on a change.
 */
public class PortList extends BindableValue {
    public PortList(List<?> items) {
        super(null, null, Collections.unmodifiableList(new ArrayList<>(items)));
    }

    public List<?> getItems() {
        return (List<?>) get();
    }

    /** Replaces the list. */
    public void setItems(List<?> items) {
        set(Collections.unmodifiableList(new ArrayList<>(items)));
    }
}
