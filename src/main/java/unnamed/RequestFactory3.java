/*
 * Creates a new ConfiguredRequest from the given config and type on each call.
 */
package unnamed;

public final class RequestFactory3 implements RequestFactory {
    public RequestFactory3() {
    }

    @Override
    public final ConfiguredRequest create(ChuckConfig config, Class type) {
        return new ConfiguredRequest(config, type);
    }
}
