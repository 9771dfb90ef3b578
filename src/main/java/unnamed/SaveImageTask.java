/*
 * Copies an image, resolved to a local file, into the DCIM folder named after the app's package
 * and shows a toast-style message for each outcome. From API 29 it inserts a MediaStore row and
 * streams into it. Below 29 it writes the file directly and asks the media scanner to index it.
 * Any exception while saving ends in the failure message.
 */
package unnamed;

import com.lxj.xpopup.R;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SaveImageTask implements Runnable {
    public final Context context;
    public final FileResolver fileResolver;
    public final Object image;

    public SaveImageTask(Context context, FileResolver fileResolver, Object obj) {
        this.fileResolver = fileResolver;
        this.context = context;
        this.image = obj;
    }

    @Override
    public final void run() {
        FileResolver resolver = this.fileResolver;
        Context ctx = this.context;
        File source = resolver.resolve(ctx, this.image);
        // The resolver could not produce a file, so the user is told the image does not exist and
        // nothing is written.
        if (source == null) {
            ImageUtils.showMessage(ctx, ctx.getString(R.string.xpopup_image_not_exist));
            return;
        }
        try {
            // Below API 29 the file is written into this folder; from API 29 only the target's
            // name is used, and MediaStore places it by relative_path.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ctx.getPackageName());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is the current time in milliseconds plus the source's extension, so a time
            // of 1234 and extension jpg give 1234.jpg.
            File target = new File(dir, System.currentTimeMillis() + "." + ImageUtils.getFileExtension(source));
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", target.getName());
                contentValues.put("mime_type", "image/*");
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // If external storage is not mounted, the row goes into internal media storage
                // instead.
                if (!Environment.getExternalStorageState().equals("mounted")) {
                    contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                }
                contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/" + ctx.getPackageName());
                // A pending row stays hidden from other apps until the write completes.
                contentValues.put("is_pending", 1);
                Uri uri = ctx.getContentResolver().insert(contentUri, contentValues);
                if (uri == null) {
                    ImageUtils.showMessage(ctx, ctx.getString(R.string.xpopup_saved_fail));
                    return;
                }
                ContentResolver contentResolver = ctx.getContentResolver();
                // The output stream is closed by try-with-resources even if the copy throws.
                try (OutputStream out = contentResolver.openOutputStream(uri)) {
                    ImageUtils.copyStream(new FileInputStream(source), out);
                }
                contentValues.clear();
                // Clearing the pending flag publishes the finished image.
                contentValues.put("is_pending", 0);
                contentResolver.update(uri, contentValues, null, null);
            } else {
                // Any file already at the target path is replaced by a new empty one before
                // copying.
                if (target.exists()) {
                    target.delete();
                }
                target.createNewFile();
                try (OutputStream out = new FileOutputStream(target)) {
                    ImageUtils.copyStream(new FileInputStream(source), out);
                }
                // The scanner broadcast makes the directly written file appear in gallery apps.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.parse("file://" + target.getAbsolutePath()));
                ctx.sendBroadcast(intent);
            }
            ImageUtils.showMessage(ctx, ctx.getString(R.string.xpopup_saved_to_gallery));
        } catch (Exception e) {
            e.printStackTrace();
            ImageUtils.showMessage(ctx, ctx.getString(R.string.xpopup_saved_fail));
        }
    }
}
