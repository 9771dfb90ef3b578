package unnamed;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Only joins the two interfaces; concrete subclasses supply every method.
 */
public abstract class BaseHiltViewModelFactory implements HiltViewModelFactory.b, ViewModelFactoryContract {}
