/*
 * Loads a Properties table from the stream opened by CrashLogUtil.openPinyinDataStream and shares
 * it through the Holder instance.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PropertiesLoader {
    public Properties properties = null;

    // Shared instance, created on first access.
    public static final class Holder {
        public static final PropertiesLoader INSTANCE = new PropertiesLoader();
    }

    /**
     * Read failures are only printed, leaving properties empty or partly loaded rather than null.
     */
    public PropertiesLoader() {
        try {
            properties = new Properties();
            try (InputStream in = CrashLogUtil.openPinyinDataStream()) {
                properties.load(in);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
