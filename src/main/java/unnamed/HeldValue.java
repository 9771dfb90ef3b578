package unnamed;

/**
 * The application component as held by the service component builder (ValueHolder4).
 */
public interface HeldValue {
}
