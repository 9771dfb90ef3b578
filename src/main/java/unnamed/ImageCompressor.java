/*
 * Compresses one image source into a file in a disk cache directory and relays results to a
 * listener on the main thread. compress takes the output suffix from the mime type and resolves
 * content URIs to file paths. It returns the resolved path unchanged when the threshold is
 * positive and no larger file exists there; otherwise it downsamples, rotates JPEGs by their Exif
 * orientation and re-encodes at quality 60. handleMessage maps codes 0, 1 and 2 to onSuccess,
 * onStart and onError. Builder carries the sources, the listener and a kilobyte threshold that
 * defaults to 100.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import top.zibin.luban.InputStreamProvider;

public final class ImageCompressor implements Handler.Callback
{
	/**
	 * The builder's list is assigned directly, so the builder and this compressor share one list.
	 */
	public final ArrayList pendingImages;
	public String cachePath = null;
	public final CompressListener listener;
	public final int thresholdKb;
	public final Handler handler;

	public ImageCompressor(Builder builder)
	{
		this.pendingImages = builder.sources;
		this.listener = builder.listener;
		this.thresholdKb = builder.threshold;
		// The handler runs on the main looper, so listener calls dispatched through it reach the
		// UI thread.
		this.handler = new Handler(Looper.getMainLooper(), this);
	}

	public final File compress(Context context, InputStreamProvider source) throws IOException
	{
		ImageTypeChecker helper = ImageTypeChecker.SINGLE;

		// the decoded mime type gives the suffix of the output file
		String suffix = ".jpg";
		// Any failure, including a null outMimeType for an undecodable stream, leaves the suffix
		// at .jpg; e.g. image/png becomes .png.
		try {
			BitmapFactory.Options typeOptions = new BitmapFactory.Options();
			typeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(source.open(), null, typeOptions);
			suffix = typeOptions.outMimeType.replace("image/", ".");
		} catch (Exception e) {
		}

		// mkdirs returns false when the directory already exists, so the directory is rejected
		// only if afterwards it is missing or is not a directory.
		if (TextUtils.isEmpty(this.cachePath)) {
			File baseDir = context.getExternalCacheDir();

			File cacheDir;
			if (baseDir != null) {
				cacheDir = new File(baseDir, "luban_disk_cache");
				boolean created = cacheDir.mkdirs();
				if (!created && (!cacheDir.exists() || !cacheDir.isDirectory())) {
					cacheDir = null;
				}
			} else {
				boolean isLoggable = Log.isLoggable("Luban", 6);
				if (isLoggable) {
					Log.e("Luban", "default disk cache dir is null");
				}

				cacheDir = null;
			}

			// Without a usable cache directory, compress fails with IOException before any
			// decoding.
			if (cacheDir == null) {
				throw new IOException("disk cache dir is unavailable");
			}
			this.cachePath = cacheDir.getAbsolutePath();
		}

		// The file name is the cache path, the current milliseconds and a random 0 to 999 number,
		// e.g. cachePath + "/" + millis + "427" + ".png".
		long currentTimeMillis = System.currentTimeMillis();
		double random = Math.random();
		StringBuilder stringBuilder = (new StringBuilder()).append(this.cachePath).append("/").append(currentTimeMillis)
				.append((int) (1000 * random));
		boolean suffixNotEmpty = !TextUtils.isEmpty(suffix);
		if (!suffixNotEmpty) {
			suffix = ".jpg";
		}

		String cacheBuilder = stringBuilder.append(suffix).toString();
		File cacheFile = new File(cacheBuilder);

		String path = source.getPath();
		int angle = 0;
		String filePath;
		// content uris are resolved to a file path first
		if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
			Uri uri = Uri.parse(source.getPath());
			Context appContext = context.getApplicationContext();
			int sdkInt = Build.VERSION.SDK_INT;
			// Document URIs are resolved by authority. External storage maps the primary volume
			// under the external storage directory and gives other volumes an empty path.
			// Downloads use raw: paths or a data-column query, and media documents query the
			// image, video or audio table by _id.
			if (DocumentsContract.isDocumentUri(appContext, uri)) {
				if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
					String[] parts = DocumentsContract.getDocumentId(uri).split(":");
					if ("primary".equalsIgnoreCase(parts[0])) {
						if (sdkInt >= 29) {
							filePath = Environment.getExternalStorageDirectory() + "/" + parts[1];
						} else {
							filePath = Environment.getExternalStorageDirectory() + "/" + parts[1];
						}
					} else {
						filePath = "";
					}
				} else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
					String documentId = DocumentsContract.getDocumentId(uri);
					// A raw: id carries the file path itself, a non-numeric id is queried
					// directly, and a numeric id is appended to the public downloads URI.
					if (documentId.startsWith("raw:")) {
						filePath = documentId.substring(4);
					} else if (!TextUtils.isDigitsOnly(documentId)) {
						filePath = MediaColumnQuery.queryDataColumn(appContext, uri, null, null);
					} else {
						filePath = MediaColumnQuery.queryDataColumn(appContext,
								ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
								Long.parseLong(documentId)), null, null);
					}
				} else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
					String[] parts = DocumentsContract.getDocumentId(uri).split(":");
					// The id has the form type:rowId; the row id becomes the _id selection
					// argument, and an unknown type passes a null table URI.
					String type = parts[0];
					filePath = MediaColumnQuery.queryDataColumn(appContext,
							"image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
							: "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
							: "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?",
							new String[]{parts[1]});
				} else {
					filePath = "";
				}
			} else if ("content".equalsIgnoreCase(uri.getScheme())) {
				if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
					filePath = uri.getLastPathSegment();
				} else {
					filePath = MediaColumnQuery.queryDataColumn(appContext, uri, null, null);
				}
			} else if ("file".equalsIgnoreCase(uri.getScheme())) {
				filePath = uri.getPath();
			} else {
				filePath = "";
			}
		} else {
			filePath = source.getPath();
		}

		int threshold = this.thresholdKb;
		boolean needsCompress;
		// threshold is in kilobytes and is shifted left by 10 to give bytes. With the default 100,
		// only existing files over 102400 bytes are compressed; a threshold of 0 or less
		// compresses every source.
		if (threshold > 0) {
			File sourceFile = new File(filePath);
			needsCompress = sourceFile.exists() && sourceFile.length() > (long) threshold << 10;
		} else {
			needsCompress = true;
		}

		File file;
		if (needsCompress) {
			BitmapFactory.Options factory = new BitmapFactory.Options();
			factory.inJustDecodeBounds = true;
			factory.inSampleSize = 1;
			InputStream input = source.open();
			BitmapFactory.decodeStream(input, null, factory);
			int width = factory.outWidth;
			int height = factory.outHeight;
			BitmapFactory.Options options = new BitmapFactory.Options();
			int scaleWidth = width;
			// Odd dimensions are rounded up to even before the sample size is chosen, e.g.
			// 1079x1919 becomes 1080x1920.
			if (width % 2 == 1) {
				scaleWidth = width + 1;
			}

			int scaleHeight = height;
			if (height % 2 == 1) {
				scaleHeight = height + 1;
			}

			float maxSize = Math.max(scaleWidth, scaleHeight);
			float minSize = Math.min(scaleWidth, scaleHeight);
			float sizeRatio = minSize / maxSize;
			int outSampleSize;
			// Example: 4000x3000 gives ratio 0.75 and max 4000, which falls in the 1664 to 4990
			// band, so the sample size is 2. 1080x1920 gives exactly 0.5625, which takes the
			// middle branch: 1920 / 1280 = 1.
			if (sizeRatio <= 1.0F && sizeRatio > 0.5625F) {
				if (maxSize < 1664.0F) {
					outSampleSize = 1;
				} else if (maxSize >= 1664.0F && maxSize < 4990.0F) {
					outSampleSize = 2;
				} else if (maxSize > 4990.0F && maxSize < 10240.0F) {
					outSampleSize = 4;
				} else {
					// A max of exactly 4990, or 10240 and above, lands here; e.g. 4990 gives 3 and
					// 12800 gives 10.
					outSampleSize = maxSize > 1280.0F ? (int) maxSize / 1280 : 1;
				}
			} else if (sizeRatio <= 0.5625F && sizeRatio > 0.5F) {
				outSampleSize = maxSize > 1280.0F ? (int) maxSize / 1280 : 1;
			} else {
				// Dividing 1280 by the ratio raises the limit for elongated images, e.g. 1000x4000
				// gives ratio 0.25, limit 5120 and ceil(0.78) = 1.
				outSampleSize = (int) Math.ceil(maxSize / (1280.0D / (double) sizeRatio));
			}

			options.inSampleSize = outSampleSize;
			InputStream streamBuf = source.open();
			Bitmap compressed = BitmapFactory.decodeStream(streamBuf, null, options);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			InputStream imgStream = source.open();

			boolean isJpeg = false;
			// Only the first three bytes are compared with the helper's jpegHeader; data shorter
			// than three bytes counts as not JPEG.
			byte[] exif = ImageTypeChecker.readBytes(imgStream);
			if (exif != null && exif.length >= 3) {
				byte[] imgHeader = new byte[]{exif[0], exif[1], exif[2]};
				isJpeg = Arrays.equals(helper.jpegHeader, imgHeader);
			}

			if (isJpeg) {
				byte[] exifSeg = ImageTypeChecker.readBytes(source.open());
				if (exifSeg != null) {
					int offset = 0;
					// Each pass either moves offset to another segment, or leaves with a length
					// for the Exif block; a length of 0 skips the tiff block, then the loop logs
					// and exits.
					while (true) {
						int length;
						// walk the JPEG segments up to the APP1 block that starts with "Exif\0\0"
						if (offset + 3 < exifSeg.length) {
							int next = offset + 1;
							// At a segment start, a byte other than 0xFF, or marker 217 or 218,
							// ends the scan with length 0. Markers 255, 216 and 1 advance with no
							// length field.
							if ((exifSeg[offset] & 255) == 255) {
								int marker = exifSeg[next] & 255;
								if (marker == 255) {
									offset = next;
									continue;
								}
								next++;
								if (marker == 216 || marker == 1) {
									offset = next;
									continue;
								}
								if (marker != 217 && marker != 218) {
									// The two-byte length, read with the little-endian flag off,
									// must be at least 2 and must not run past the data; the same
									// test moves offset to the following segment.
									length = ImageTypeChecker.readInt(exifSeg, next, 2, false);
									if (length < 2 || (offset = next + length) > exifSeg.length) {
										Log.e("Luban", "Invalid length");
										break;
									}
									// Segments other than marker 225 with the six signature bytes
									// are skipped; on a match, offset and length move past the 8
									// bytes of length field and signature.
									if (marker != 225 || length < 8
											|| ImageTypeChecker.readInt(exifSeg, next + 2, 4, false) != 1165519206
											|| ImageTypeChecker.readInt(exifSeg, next + 6, 2, false) != 0) {
										continue;
									}
									offset = next + 8;
									length -= 8;
								} else {
									offset = next;
									length = 0;
								}
							} else {
								offset = next;
								length = 0;
							}
						} else {
							length = 0;
						}

						// read the orientation tag from the TIFF entries of the Exif block
						tiff:
						{
							if (length > 8) {
								int byteOrder = ImageTypeChecker.readInt(exifSeg, offset, 4, false);
								if (byteOrder != 1229531648 && byteOrder != 1296891946) {
									Log.e("Luban", "Invalid byte order");
									break;
								}
								boolean littleEndian = byteOrder == 1229531648;
								// The directory offset counts from the block start, and adding 2
								// skips the entry-count field, so entryStart must be at least 10
								// and within the block.
								int entryStart = ImageTypeChecker.readInt(exifSeg, offset + 4, 4, littleEndian) + 2;
								if (entryStart >= 10 && entryStart <= length) {
									int entry = offset + entryStart;
									int remaining = length - entryStart;
									int entryCount = ImageTypeChecker.readInt(exifSeg, entry - 2, 2, littleEndian);
									while (true) {
										// Entries are 12 bytes each; the scan stops when the count
										// runs out or fewer than 12 bytes remain.
										if (entryCount <= 0 || remaining < 12) {
											break tiff;
										}
										entryCount--;
										// Tag 274 holds the orientation, read from byte 8 of the
										// entry; e.g. 6 sets angle 90, while 1 keeps 0.
										if (ImageTypeChecker.readInt(exifSeg, entry, 2, littleEndian) == 274) {
											int orientation = ImageTypeChecker.readInt(exifSeg, entry + 8, 2, littleEndian);
											if (orientation != 1) {
												if (orientation == 3) {
													angle = 180;
												} else if (orientation == 6) {
													angle = 90;
												} else if (orientation == 8) {
													angle = 270;
												} else {
													Log.e("Luban", "Unsupported orientation");
												}
											}
											break;
										}
										entry += 12;
										remaining -= 12;
									}
									break;
								}
								Log.e("Luban", "Invalid offset");
								break;
							}
						}
						Log.e("Luban", "Orientation not found");
						break;
					}
				}

				Matrix matrix = new Matrix();
				matrix.postRotate((float) angle);
				compressed = Bitmap.createBitmap(compressed, 0, 0, compressed.getWidth(), compressed.getHeight(), matrix, true);
			}

			Bitmap.CompressFormat format;
			// Bitmaps with alpha are written as PNG and others as JPEG, both at quality 60, which
			// PNG ignores.
			if (compressed.hasAlpha()) {
				format = Bitmap.CompressFormat.PNG;
			} else {
				format = Bitmap.CompressFormat.JPEG;
			}

			compressed.compress(format, 60, baos);
			compressed.recycle();
			FileOutputStream fos2 = new FileOutputStream(cacheFile);
			try {
				fos2.write(baos.toByteArray());
				fos2.flush();
			} finally {
				fos2.close();
			}
			baos.close();
			file = cacheFile;
		} else {
			file = new File(filePath);
		}

		return file;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		CompressListener callback;
		Bundle data;
		String source;
		// Codes: 0 is success, with the file in obj; 1 is start; 2 is an error, with the Throwable
		// in obj. The source string comes from the data bundle, and every path returns false.
		switch (msg.what) {
		case 0:
			callback = this.listener;
			if (callback != null) {
				data = msg.getData();
				source = data.getString("source");
				callback.onSuccess((File) msg.obj, source);
				return false;
			} else {
				return false;
			}
		case 1:
			callback = this.listener;
			if (callback != null) {
				callback.onStart();
				return false;
			} else {
				return false;
			}
		case 2:
			callback = this.listener;
			if (callback != null) {
				data = msg.getData();
				source = data.getString("source");
				callback.onError(source, (Throwable) msg.obj);
				return false;
			}
		default:
			return false;
		}
	}

	public static final class Builder
	{
		public final Context context;
		public CompressListener listener;
		public int threshold = 100;

		public final ArrayList sources;

		public Builder(Context context)
		{
			this.context = context;
			this.sources = new ArrayList();
		}
	}
}
