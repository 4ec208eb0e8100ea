/*
 * An empty interface that declares no methods and only marks the types implementing it.
 */
package unnamed;

public interface Notifier
{
}
