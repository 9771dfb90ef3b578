package unnamed;

/** The activity component's member injection of the two route screens. */
public interface RouteActivitiesInjector {
    void injectRouteManagerActivity();

    void injectRouteModifyActivity();
}
