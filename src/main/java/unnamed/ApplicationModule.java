package unnamed;

/**
 * Supplies the application component: the application hands an instance of this type to its
 * LazyComponentProvider (Hilt's component supplier).
 */
public interface ApplicationModule {
}
