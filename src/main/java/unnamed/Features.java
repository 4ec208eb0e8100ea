package unnamed;

import com.drarovan.flt.app.Application;

/**
 * The developer features, such as the controllers' simulation menu.
 */
public final class Features {
    private Features() {
    }

    public static boolean isEnabled() {
        return Application.current().isDeveloper();
    }
}
