/*
 * Declares no methods; ToggleButton.of uses an instance's toString as the button's text.
 */
package unnamed;

public interface Toggleable
{
}
