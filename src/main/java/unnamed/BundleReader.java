package unnamed;

import android.os.Bundle;

/**
 * Read Data from Bundle.
 */
public interface BundleReader {

    /**
     * Read Object From Bundle
     * @param bundle Bundle that contains data
     * @return Relative object from Bundle
     * @throws Exception Exception
     */
    Object read(Bundle bundle) throws Exception;

}
