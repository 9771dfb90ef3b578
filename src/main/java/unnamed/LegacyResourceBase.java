/*
 * Empty deprecated abstract base over ResourceListener that adds no members of its own.
 */
package unnamed;

@Deprecated
public abstract class LegacyResourceBase<ResourceT> implements ResourceListener<ResourceT> {
}
