package unnamed;

/**
 * The chat repository that owns auto-login.
 */
public class AutoLoginOwner extends Preconditions {
}
