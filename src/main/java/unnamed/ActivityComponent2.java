package unnamed;

/** The activity component's member injection of the two route screens. */
public interface ActivityComponent2 {
    void injectRouteManagerActivity();

    void injectRouteModifyActivity();
}
