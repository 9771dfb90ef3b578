package unnamed;

/**
 * Look of the app's popups.
 */
public final class PopupMenuUtils {
    /** Accent colour of a popup's focused field: the app's colorPrimary. */
    public static int PopupMenuConfig = 0xFF2F6BFF;
}
