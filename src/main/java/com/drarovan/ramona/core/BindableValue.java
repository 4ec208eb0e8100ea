package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import unnamed.ChangeEvent;
import unnamed.EventHandler;
import unnamed.ConditionalValue;
import unnamed.AndValue;
import unnamed.NotValue;

/**
 * A value that widgets bind to. It holds one object and tells its listeners when that object
 * changes. A derived value follows the values it is made from and ignores writes.
 */
public class BindableValue {
    private final String key;
    private final Object owner;
    private final List<EventHandler> listeners = new ArrayList<>();
    private Object value;
    private boolean derived;

    public BindableValue(String key, Object owner, Object value) {
        this.key = key;
        this.owner = owner;
        this.value = value;
    }

    /**
     * A derived value: it is computed from its sources and recomputed whenever one changes.
     */
    protected BindableValue(BindableValue... sources) {
        this(null, null, null);
        derived = true;
        for (BindableValue source : sources) {
            source.addListener(event -> update(compute()));
        }
    }

    /** The formula of a derived value; called again whenever a source changes. */
    protected Object compute() {
        return value;
    }

    /** Computes a derived value for the first time, once its subclass has its fields. */
    protected final void refresh() {
        update(compute());
    }

    public Object get() {
        return value;
    }

    public boolean isOn() {
        return Boolean.TRUE.equals(get());
    }

    public double getDouble() {
        return value instanceof Number n ? n.doubleValue() : 0.0;
    }

    /** Sets the value; a derived value only follows its sources, so it ignores this. */
    public void set(Object newValue) {
        if (!derived) {
            update(newValue);
        }
    }

    protected final void update(Object newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            for (EventHandler listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(new ChangeEvent(this, newValue));
            }
        }
    }

    public void addListener(EventHandler listener) {
        listeners.add(listener);
    }

    public void removeListener(EventHandler listener) {
        listeners.remove(listener);
    }

    /**
     * Binds this value to the source both ways: it takes the source's value now and after each
     * change, and a change made here goes back to the source.
     */
    public void bind(BindableValue source) {
        set(source.get());
        source.addListener(event -> set(source.get()));
        addListener(event -> source.set(get()));
    }

    /** The object this value belongs to, or null for a free-standing value. */
    public Object getOwner() {
        return owner;
    }

    /** The value's key, used for its texts (for example "toolbar." + key). */
    public String getKey() {
        return key;
    }

    /** True while this and the other value are both on. */
    public BindableValue and(BindableValue other) {
        return new AndValue(this, other);
    }

    /** Yields whenOn while this value is on, otherwise whenOff. */
    public BindableValue choose(Object whenOn, Object whenOff) {
        return new ConditionalValue(this, whenOff, whenOn);
    }

    /** The negation of this value. */
    public BindableValue not() {
        return new NotValue(this);
    }

    /** True while this value differs from the given constant. */
    public unnamed.BooleanValue differsFrom(Object constant) {
        return new unnamed.ValueCondition(this, v -> !Objects.equals(v, constant));
    }
}
