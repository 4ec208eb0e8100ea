/*
 * Wraps the library core component, passing the given context straight through.
 */
package unnamed;

import com.drarovan.ramona.core.CoreComponent;

public class CoreWrapper extends CoreComponent {
   public CoreWrapper(Context context) {
      super(context);
   }
}
