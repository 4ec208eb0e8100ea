package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A type of constants known to the type system by name and id. It gives each of its constants
 * one entry, once.
 */
public abstract class ConstraintsBase implements Definition {
    private final String name;
    private final int id;

    protected ConstraintsBase(String name, int id) {
        this.name = name;
        this.id = id;

        for (EnumValue value : getValues()) {
            applyConstraint(new EnumEntry(value));
        }
    }

    public abstract EnumValue[] getValues();

    protected abstract void applyConstraint(EnumEntry entry);

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }
}
