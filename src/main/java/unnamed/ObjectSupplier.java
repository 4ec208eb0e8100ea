/*
 * Functional interface that returns an object on demand, taking no arguments.
 */
package unnamed;

@FunctionalInterface
public interface ObjectSupplier {
	Object get();
}
