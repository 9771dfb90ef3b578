package unnamed;

/**
 * The one helper of the push tag and alias operations; the push receiver reaches it before it
 * reports each operation's result.
 */
public final class PushTagAliasHelper {
    private static PushTagAliasHelper instance;

    private PushTagAliasHelper() {
    }

    public static synchronized PushTagAliasHelper getInstance() {
        if (instance == null) {
            instance = new PushTagAliasHelper();
        }
        return instance;
    }
}
