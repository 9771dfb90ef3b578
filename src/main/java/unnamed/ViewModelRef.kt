package unnamed

/** Marks the view model that the main screen's navigation host hands out (MainNavigationHost). */
interface ViewModelRef
