/*
 * Background job that compresses one image source through its ImageCompressor and reports progress
 * to the owner's handler as messages. It sends message code 1 before starting, code 0 with the
 * result file on success, and code 2 on any exception. Success and failure messages both carry the
 * source index in arg1 and its path under the key "source".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import java.io.File;

import top.zibin.luban.InputStreamProvider;

public final class FileLoadTask implements Runnable {
    public final Context context;
    public final InputStreamProvider source;

    public FileLoadTask(ImageCompressor owner, Context context, InputStreamProvider source) {
        this.owner = owner;
        this.context = context;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            owner.handler.sendMessage(owner.handler.obtainMessage(1));
            File result;
            try {
                result = owner.compress(context, source);
            } finally {
                source.close();
            }
            Message message = owner.handler.obtainMessage(0);
            message.arg1 = source.getIndex();
            message.obj = result;
            Bundle data = new Bundle();
            data.putString("source", source.getPath());
            message.setData(data);
            owner.handler.sendMessage(message);
        } catch (Exception e) {
            Message message = owner.handler.obtainMessage(2);
            message.arg1 = source.getIndex();
            Bundle data = new Bundle();
            data.putString("source", source.getPath());
            message.setData(data);
            owner.handler.sendMessage(message);
        }
    }

    public final ImageCompressor owner;
}
