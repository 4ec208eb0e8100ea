package unnamed;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * An exception whose message is its class's pattern from the messages resource, filled with the
 * arguments the subclass gives.
 */
public abstract class FormattedException extends Exception {
   private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("unnamed.messages");

   protected FormattedException() {
   }

   protected abstract Object[] getArguments();

   @Override
   public String getMessage() {
      return MessageFormat.format(MESSAGES.getString(getClass().getSimpleName()), getArguments());
   }
}
