/*
 * A single shared operation descriptor. Each createContext call builds a new
 * EraseNoteLaneTimeRangeEditOperation, the operation never merges, and a lazily built items
 * property definition is shared.
 */
package unnamed;

import com.drarovan.flt.document.core.master.Preconditions;
import com.drarovan.ramona.core.ActionContext;

import java.util.List;

public class EraseNoteLaneTimeRangeOperation extends BaseOperation
{

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EraseNoteLaneTimeRangeOperation()
    {
        super("erase_note_lane_time_range_operation", 5525);
    }

    @Override
    public void configure()
    {
        configure(NO_FLAGS);
    }

    @Override
    protected void addDefaults(final List properties)
    {
        super.addDefaults(properties);
        // Set after the base defaults so this flag is included with them.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getType()
    {
        return EraseNoteLaneTimeRangeEditOperation.class;
    }

    //Provides access to the actual edit operation implementation
    protected EraseNoteLaneTimeRangeEditOperation newEditOperation()
    {
        // Subclasses can override this to supply a different edit operation for createContext.
        return new EraseNoteLaneTimeRangeEditOperation();
    }

    @Override
    protected ActionContext createContext()
    {
        return newEditOperation();
    }

    @Override
    public boolean canMerge()
    {
        return false;
    }

    @Override
    public String getName()
    {
        return "edit_operation";
    }

    @Override
    public PropertyDefinition getItemsDefinition()
    {
        // Built on first use and kept in a static field, so every caller gets the same definition.
        if (definition == null) {
            definition = new PropertyDefinition("items",
                    16214,
                    INSTANCE,
                    ValueTypes.VALUE,
                    Scope.SHARED,
                    "item",
                    0,
                    null,
                    392);
            definition.setProperty("not_engine", Boolean.TRUE);
        }

        assert Preconditions.check(definition != null);
        return definition;
    }

    public static final EraseNoteLaneTimeRangeOperation INSTANCE = new EraseNoteLaneTimeRangeOperation();

    private static PropertyDefinition definition = null;
}
