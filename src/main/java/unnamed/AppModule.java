package unnamed;

/**
 * Module of the application component for the database; its provision is written out in
 * AppComponent.provideAppDatabase, so the module holds no state.
 */
public final class AppModule {
}
