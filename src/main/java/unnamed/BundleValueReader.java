package unnamed;

import android.os.Bundle;

public final class BundleValueReader implements BundleReader {

    public final int mType;

    public BundleValueReader(int type) {
        mType = type;
    }

    @Override
    public final Object read(Bundle bundle) {
        // type 0 reads an int, every other type reads a string
        switch (mType) {
            case 0:
                // When the key is absent, getInt yields 0 and getString yields null.
                return bundle.getInt("leb_ipc_value");
            default:
                return bundle.getString("leb_ipc_value");
        }
    }
}
