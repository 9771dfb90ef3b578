/*
 * Concrete, final AdapterBase that adds no members, for use wherever a plain AdapterBase instance
 * is needed.
 */
package unnamed;

public final class DefaultAdapter extends AdapterBase {}
