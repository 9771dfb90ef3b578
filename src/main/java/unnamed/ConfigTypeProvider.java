/*
 * Singleton converter that reports ReadableInstant as its supported type.
 */
package unnamed;

public final class ConfigTypeProvider extends BaseConverter {
    public static final ConfigTypeProvider INSTANCE = new ConfigTypeProvider();

    @Override
    public final Class<?> getSupportedType() {
        return ReadableInstant.class;
    }
}
