package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import unnamed.VGL;
import unnamed.foz;
import unnamed.rf1;
import unnamed.uYA;
import unnamed.vYM;

/**
 * A value that widgets bind to. It holds one object and tells its listeners when that object
 * changes. A derived value follows the values it is made from and ignores writes.
 */
public class lBQ {
    private final String key;
    private final Object owner;
    private final List<foz> listeners = new ArrayList<>();
    private Object value;
    private boolean derived;

    public lBQ(String key, Object owner, Object value) {
        this.key = key;
        this.owner = owner;
        this.value = value;
    }

    /**
     * A derived value: it is computed from its sources and recomputed whenever one changes.
     */
    protected lBQ(lBQ... sources) {
        this(null, null, null);
        derived = true;
        for (lBQ source : sources) {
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
            for (foz listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(new VGL(this, newValue));
            }
        }
    }

    public void addListener(foz listener) {
        listeners.add(listener);
    }

    public void removeListener(foz listener) {
        listeners.remove(listener);
    }

    /**
     * Binds this value to the source both ways: it takes the source's value now and after each
     * change, and a change made here goes back to the source.
     */
    public void bind(lBQ source) {
        set(source.get());
        source.addListener(event -> set(source.get()));
        addListener(event -> source.set(get()));
    }

    /** The object this value belongs to, or null for a free-standing value. */
    public Object TMF() {
        return owner;
    }

    /** The value's key, used for its texts (for example "toolbar." + key). */
    public String E3() {
        return key;
    }

    /** True while this and the other value are both on. */
    public lBQ cfM(lBQ other) {
        return new uYA(this, other);
    }

    /** Yields whenOn while this value is on, otherwise whenOff. */
    public lBQ cfM(Object whenOn, Object whenOff) {
        return new rf1(this, whenOff, whenOn);
    }

    /** The negation of this value. */
    public lBQ j_() {
        return new vYM(this);
    }

    /** True while this value differs from the given constant. */
    public unnamed.AQw FzB(Object constant) {
        return new unnamed.TME(this, v -> !Objects.equals(v, constant));
    }
}
