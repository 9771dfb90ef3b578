/*
 * Abstract base with no members of its own; subclasses inherit ViewModelFactoryContract.
 */
package unnamed;


public abstract class BaseHiltViewModelFactory implements ViewModelFactoryContract {}
