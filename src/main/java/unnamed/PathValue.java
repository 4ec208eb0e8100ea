package unnamed;

import com.drarovan.ramona.core.lBQ;
import java.io.File;

/**
 * A file or folder chosen in a setting; null while none is.
 */
public class PathValue extends lBQ {
    public PathValue(String key, Object owner, File path) {
        super(key, owner, path);
    }
}
