/*
 * Decodes a ParcelFileDescriptor by passing it to a shared BitmapDownsampler. canDecode turns down
 * files over 512 MiB on HUAWEI and HONOR devices and accepts everything else. decode wraps the
 * descriptor in a file-descriptor image source, using the downsampler's header parsers and array
 * pool, and delegates with the downsampler's default decode callbacks.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.util.List;

@RequiresApi(api = 21)
public final class ParcelFileDescriptorDecoder implements DataDecoder {
    public final BitmapDownsampler downsampler;

    public ParcelFileDescriptorDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean canDecode(@NonNull Object parcelFileDescriptor, @NonNull LoadOptions loadOptions) throws IOException {
        boolean z;
        ParcelFileDescriptor parcelFileDescriptor2 = (ParcelFileDescriptor) parcelFileDescriptor;
        // Both manufacturer checks ignore case, so "huawei" and "Honor" also match.
        String str = Build.MANUFACTURER;
        // Files larger than 512 MiB are not decoded on HUAWEI and HONOR devices.
        if (("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) && parcelFileDescriptor2.getStatSize() > 536870912L) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return false;
        }
        // Only dereferences the downsampler, so a null downsampler fails here with
        // NullPointerException; the returned class is unused.
        this.downsampler.getClass();
        return true;
    }

    @Override
    @Nullable
    public final DecodedResource decode(@NonNull Object parcelFileDescriptor, int i, int i2, @NonNull LoadOptions loadOptions) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor2 = (ParcelFileDescriptor) parcelFileDescriptor;
        BitmapDownsampler downsampler = this.downsampler;
        List<ImageHeaderParser> list = downsampler.parsers;
        CacheStore cacheStore = downsampler.arrayPool;
        // i and i2 are passed through unchanged as the requested width and height.
        return downsampler.decode(new ImageSource.FileDescriptorSource(parcelFileDescriptor2, list, cacheStore), i, i2, loadOptions, BitmapDownsampler.DECODE_CALLBACKS);
    }
}
