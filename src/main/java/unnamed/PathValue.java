package unnamed;

import com.drarovan.ramona.core.BindableValue;
import java.io.File;

/**
 * A file or folder chosen in a setting; null while none is.
 */
public class PathValue extends BindableValue {
    public PathValue(String key, Object owner, File path) {
        super(key, owner, path);
    }
}
