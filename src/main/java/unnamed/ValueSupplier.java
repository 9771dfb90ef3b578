/*
 * A single-method supplier that returns an untyped Object on each call.
 */
package unnamed;

public interface ValueSupplier
{
	Object get();
}
