/*
 * Plugs File models into a model loader framework by reading the whole file into a ByteBuffer. The
 * loader accepts every File, keys each load by an ObjectKey of the file, and ignores size and
 * options. The fetcher does the read inside loadData and reports the data as local.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {

  @Override
  public boolean handles(@NonNull File model) {
    return true;
  }

  @Override
  public LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height, @NonNull LoadOptions options) {
    return new LoadData<>(new ObjectKey(model), new FileByteBufferFetcher(model));
  }

  public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {

    public final File file;

    public FileByteBufferFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(@NonNull LoadRequest request, @NonNull DataCallback<? super ByteBuffer> callback) {
      try {
        // A read failure is logged only when debug logging is enabled for the tag, and is then
        // passed to onLoadFailed.
        ByteBuffer result = ByteBufferUtil.fromFile(file);
        callback.onDataReady(result);
      } catch (IOException e) {
        if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
          Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
        }
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  public static final class FileByteBufferLoaderFactory implements Converter<File, ByteBuffer> {

    @NonNull
    @Override
    public ModelLoader<File, ByteBuffer> convert(@NonNull ModelLoaderRegistry unused) {
      // The registry is not consulted; each call returns a new loader.
      return new FileByteBufferLoader();
    }
  }
}
