/*
 * Static helpers that log through a debugEnabled gate, write size-capped text files, read
 * range-checked long system properties, detect and launch third-party map apps, and encrypt or
 * decrypt hex strings with AES-GCM. File writing and timestamp parsing report failures through
 * logException, so they print nothing unless debugEnabled is set. The map launchers and
 * installed-app checks read BaseApplication.instance, which must already be set. encryptAesGcm
 * produces exactly the IV-then-ciphertext hex layout that decryptAesGcm splits apart. The
 * UrlLoadListener callbacks only null-check their arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.rennovik.core.root.BaseApplication;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class CrashLogUtil implements UrlLoadListener, PairConsumer {
    /**
     * Starts null. openPinyinDataStream sets it to CrashLogUtil.class on its first call and reuses
     * it after that.
     */
    public static Class cachedClass;
    /**
     * Used by log() and by logByLevel for levels 0 to 3. infoTag is used only for level 5.
     */
    public static String logTag = "CrashReport";
    public static String infoTag = "CrashReportInfo";

    /** Writes msg to the log under logTag at the given android.util.Log priority. */
    public static void log(int priority, String msg) {
        Log.println(priority, logTag, msg);
    }
    /**
     * While false, logByLevel and logThrowable write nothing and return false. saveTextToFile then
     * prints the stack trace itself instead.
     */
    public static boolean debugEnabled;

    /**
     * Scans every installed package, and checkNotNull throws if BaseApplication.instance is not
     * set yet. The loop does not stop at a match, so the result is true if any package matches.
     */
    public static boolean isTencentMapInstalled() {
        Context appContext = BaseApplication.instance;
        Intrinsics.checkNotNull(appContext);
        boolean installed = false;
        try {
            // Any package whose name contains the given id counts, and any failure yields false.
            List<PackageInfo> installedPackages = appContext.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
            Intrinsics.checkNotNullExpressionValue(installedPackages, "context.packageManager.g\u2026geManager.GET_ACTIVITIES)");
            Iterator<PackageInfo> it = installedPackages.iterator();
            while (it.hasNext()) {
                String packageName = it.next().packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                if (StringsKt.contains(packageName, "com.tencent.map", false)) {
                    installed = true;
                }
            }
        } catch (Exception ignored) {
        }
        return installed;
    }

    /**
     * Returns defaultValue when the property is absent or reading it throws SecurityException.
     * Otherwise the value must parse as a base-10 long with an optional sign and fall within
     * minValue..maxValue inclusive. A value that fails to parse, overflows or is out of range
     * throws IllegalStateException instead of falling back to the default.
     */
    public static final long getLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        int processorCount = CpuInfo.INSTANCE.getPROCESSOR_COUNT();
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException ignored) {
        }
        if (value != null) {
            CharsKt.checkRadix(10);
            int length = value.length();
            Long parsed = null;
            // An empty string leaves parsed null, which later raises the unrecognized-value error.
            if (length != 0) {
                int index = 0;
                char first = value.charAt(0);
                long limit = -Long.MAX_VALUE;
                boolean valid = true;
                boolean negative = false;
                // Only a leading character below '0' can be a sign. A lone "-" or "+" is invalid,
                // and any other character is left to the digit loop to reject.
                if (Intrinsics.compare(first, 48) < 0) {
                    if (length == 1) {
                        valid = false;
                    } else if (first == '-') {
                        negative = true;
                        limit = Long.MIN_VALUE;
                        index = 1;
                    } else if (first != '+') {
                        valid = false;
                    } else {
                        index = 1;
                    }
                }
                if (valid) {
                    // The value is accumulated negatively so that Long.MIN_VALUE can be parsed.
                    long multiplyLimit = -256204778801521550L;
                    long accumulated = 0;
                    while (true) {
                        if (index >= length) {
                            parsed = negative ? accumulated : -accumulated;
                            break;
                        }
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        // multiplyLimit starts at a marker value. The first time accumulated drops
                        // below it, it is replaced by limit / 10 and checked again, and failing
                        // that check means multiplying by 10 would overflow.
                        if (accumulated < multiplyLimit) {
                            if (multiplyLimit != -256204778801521550L) {
                                break;
                            }
                            multiplyLimit = limit / 10;
                            if (accumulated < multiplyLimit) {
                                break;
                            }
                        }
                        long multiplied = accumulated * 10;
                        long digitValue = digit;
                        // This is multiplied - digit < limit, rearranged so that the subtraction
                        // itself cannot overflow. For example, "-12" accumulates 0, -1, -12 and is
                        // returned unchanged because it is negative, while "12" accumulates -12
                        // and is negated to 12.
                        if (multiplied < limit + digitValue) {
                            break;
                        }
                        accumulated = multiplied - digitValue;
                        index++;
                    }
                }
            }
            if (parsed != null) {
                long longValue = parsed.longValue();
                if (!(minValue <= longValue && longValue <= maxValue)) {
                    throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + '\'').toString());
                }
                defaultValue = longValue;
            } else {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + value + '\'').toString());
            }
        }
        return defaultValue;
    }

    /**
     * Mask bit 4 replaces minValue with 1 and bit 8 replaces maxValue with Integer.MAX_VALUE. With
     * mask 12 the range becomes 1..Integer.MAX_VALUE. Because the range passed on is made of int
     * bounds, the cast of the checked result cannot truncate.
     */
    public static int getIntProperty$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) getLongProperty(propertyName, defaultValue, minValue, maxValue);
    }

    /**
     * Returns the number between prefix and suffix, or -1 for a null name, a name that does not
     * match, or a non-numeric middle. For example, "log_12345.txt" with prefix "log_" and suffix
     * ".txt" gives 12345, while "log_ab.txt" throws NumberFormatException, which is logged, and
     * gives -1.
     */
    public static long parseTimestampFromName(String fileName, String prefix, String suffix) {
        if (fileName == null) {
            logByLevel(2, "File name is null.");
            return -1L;
        }
        try {
            if (fileName.startsWith(prefix) && fileName.endsWith(suffix)) {
                // indexOf finds the first occurrence of the suffix, so the number ends where the
                // suffix first appears.
                return Long.parseLong(fileName.substring(prefix.length(), fileName.indexOf(suffix)));
            }
        } catch (Throwable error) {
            logException(error);
        }
        return -1L;
    }

    /**
     * Levels map to Android priorities: 0 logs info, 1 debug, 2 warn and 3 error under logTag, and
     * 5 logs info under infoTag. Any other level, including 4, writes nothing and returns false,
     * as does any call while debugEnabled is off.
     */
    public static boolean logByLevel(int level, String message, Object... args) {
        if (!debugEnabled) {
            return false;
        }
        if (message == null) {
            message = "null";
        } else if (args.length != 0) {
            // Formatting runs only when arguments are given, so a message containing % with no
            // arguments is logged unchanged.
            message = String.format(Locale.US, message, args);
        }
        if (level != 0) {
            if (level != 1) {
                if (level != 2) {
                    if (level != 3) {
                        if (level != 5) {
                            return false;
                        }
                        Log.i(infoTag, message);
                        return true;
                    }
                    Log.e(logTag, message);
                    return true;
                }
                Log.w(logTag, message);
                return true;
            }
            Log.d(logTag, message);
            return true;
        }
        Log.i(logTag, message);
        return true;
    }

    public static boolean logThrowable(int level, Throwable throwable) {
        if (!debugEnabled) {
            return false;
        }
        return logByLevel(level, StringUtil.getStackTraceString(throwable));
    }

    // The size limit counts two bytes per char.
    public static boolean writeTextLimited(File file, String text, long maxSize, boolean append) {
        try {
            // Opening with append false truncates the file right away, so the length read next is
            // 0 and the text starts a fresh file.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, append));
            long length = file.length();
            char[] chars = text.toCharArray();
            int textLength = text.length();
            boolean written;
            if (length < maxSize) {
                long expectedLength = textLength * 2 + length;
                try {
                    if (expectedLength <= maxSize) {
                        writer.write(chars, 0, textLength);
                    } else {
                        // Writes only as many chars as fit. With maxSize 1000, a file of 900 and
                        // 100 chars of text, the expected size of 1100 exceeds the limit, so the
                        // first 50 chars are written.
                        int count = (int) ((maxSize - length) / 2);
                        writer.write(chars, 0, count);
                    }
                    writer.flush();
                    written = true;
                } catch (IOException e) {
                    logException(e);
                    written = false;
                }
            } else {
                written = false;
            }
            writer.close();
            return written;
        } catch (Throwable error) {
            logException(error);
            return false;
        }
    }

    /**
     * Null or blank text returns false without touching the disk. Otherwise missing parent
     * directories and the file are created before writing.
     */
    public static boolean saveTextToFile(String path, String text, int maxSize) {
        logByLevel(1, "rqdp{  sv sd start} %s", path);
        if (text != null && text.trim().length() > 0) {
            File file = new File(path);
            try {
                if (!file.exists()) {
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                long limit = maxSize;
                // Appends only while the file is under the limit. A file that has reached maxSize
                // is opened without append and so restarts. With maxSize 1000 and a 1000-byte
                // file, it is truncated and up to 500 chars are written.
                return writeTextLimited(file, text, limit, file.length() < limit);
            } catch (Throwable error) {
                // logThrowable returns false when debug logging is off, so the stack trace is
                // printed here instead. Either way the result is false.
                if (!logThrowable(2, error)) {
                    error.printStackTrace();
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    public static boolean logException(Throwable throwable) {
        return logThrowable(2, throwable);
    }

    /**
     * Compares the calling thread with the main looper's thread, and returns false if no main
     * looper exists.
     */
    public static boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper != null && Thread.currentThread() == mainLooper.getThread();
    }

    // Converts a BD-09 coordinate to GCJ-02.
    public static LatLng convertLatLng(LatLng latLng) {
        double x = latLng.longitude - 0.0065d;
        double y = latLng.latitude - 0.006d;
        // Works in polar form: the offsets are removed, then radius and angle each get a small
        // sinusoidal correction before converting back. The first LatLng argument, sin(theta)
        // times radius, is the latitude.
        double radius = Math.sqrt((y * y) + (x * x)) - (Math.sin(y * 52.35987755982988d) * 2.0E-5d);
        double theta = Math.atan2(y, x) - (Math.cos(x * 52.35987755982988d) * 3.0E-6d);
        return new LatLng(Math.sin(theta) * radius, Math.cos(theta) * radius);
    }

    /**
     * Opens Amap's driving route to the destination, its coordinates converted by convertLatLng and
     * its name URI-encoded. Without the app, the failure is only printed.
     */
    public static void launchAMapApp(NaviDestination destination) {
        LatLng converted = convertLatLng(new LatLng(destination.getLatitude(), destination.getLongitude()));
        startMapApp("com.autonavi.minimap", "amapuri://route/plan?sourceApplication=sampleapp&dlat=" + converted.latitude
                + "&dlon=" + converted.longitude + "&dname=" + Uri.encode(destination.getName()) + "&dev=0&t=0");
    }

    /** Opens Baidu Map's driving route to the destination, latitude before longitude. */
    public static void launchBaidumap(NaviDestination destination) {
        // The coordinates are passed as given, without the convertLatLng step used by the other
        // two launchers.
        startMapApp("com.baidu.BaiduMap", "baidumap://map/direction?mode=driving&&destination=latlng:"
                + destination.getLatitude() + "," + destination.getLongitude() + "|name:" + Uri.encode(destination.getName()));
    }

    /** Opens Tencent Map's driving route to the destination, its coordinates converted by convertLatLng. */
    public static void launchMap(NaviDestination destination) {
        LatLng converted = convertLatLng(new LatLng(destination.getLatitude(), destination.getLongitude()));
        startMapApp("com.tencent.map", "qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp&to=" + Uri.encode(destination.getName())
                + "&tocoord=" + converted.latitude + "," + converted.longitude);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context rather than from an Activity. Any exception, such as no activity handling the
     * intent, is only printed.
     */
    private static void startMapApp(String packageName, String uri) {
        try {
            BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW).setPackage(packageName)
                    .setData(Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts 1 and above. Zero or a negative level throws.
     */
    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, compares as
     * 0 without calling compareTo.
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        return first == null ? -1 : second == null ? 1 : first.compareTo(second);
    }

    /**
     * toIndex equal to size passes, as an exclusive end index.
     */
    public static final void checkRangeEnd(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    // Input is the hex IV (24 chars) followed by the hex ciphertext.
    public static String decryptAesGcm(String data, String base64Key) {
        // Base64.decode runs before the try, so key text that is not valid Base64 throws to the
        // caller instead of producing "". A decoded key shorter than 16 bytes returns "".
        byte[] key = Base64.decode(base64Key, Base64.DEFAULT);
        if (TextUtils.isEmpty(data) || key == null || key.length < 16) {
            return "";
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Data shorter than 24 chars makes substring throw, which the catch below turns into
            // "". Data of exactly 24 chars leaves an empty ciphertext and also returns "".
            String ivHex = data.substring(0, 24);
            String cipherHex = data.substring(24);
            if (TextUtils.isEmpty(ivHex) || TextUtils.isEmpty(cipherHex)) {
                return "";
            }
            // A 128-bit tag. A wrong key or altered data fails tag verification and yields "".
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, AppUtils2.hexToBytes(ivHex)));
            return new String(cipher.doFinal(AppUtils2.hexToBytes(cipherHex)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("AesGcm", "GCM decrypt data exception: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns "" for empty data, a key shorter than 16 bytes, or a GeneralSecurityException.
     * Otherwise it returns the IV hex followed by the ciphertext hex, which decryptAesGcm accepts
     * with the same key.
     */
    public static String encryptAesGcm(String data, String base64Key) {
        byte[] key = Base64.decode(base64Key, Base64.DEFAULT);
        if (TextUtils.isEmpty(data) || key == null || key.length < 16) {
            return "";
        }
        byte[] iv;
        try {
            // A fresh random 12-byte IV on each call means the same text encrypts differently
            // every time.
            iv = new byte[12];
            new SecureRandom().nextBytes(iv);
        } catch (Exception e) {
            iv = new byte[0];
        }
        try {
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(bytes);
            // The ciphertext includes the 16-byte GCM tag, so 5 bytes of UTF-8 text become 21
            // encrypted bytes, hex-encoded after the IV.
            return (encrypted == null || encrypted.length == 0) ? "" : AppUtils2.bytesToHex(iv) + AppUtils2.bytesToHex(encrypted);
        } catch (GeneralSecurityException e) {
            Log.e("AesGcm", "GCM encrypt data error" + e.getMessage());
            return "";
        }
    }

    /**
     * Unwraps nested GeneratedComponentManager holders recursively until it reaches a
     * ViewModelFactoryContract, then casts that holder to type. A holder of any other kind throws
     * IllegalStateException naming its class.
     */
    public static Object findComponent(Class type, Object holder) {
        if (holder instanceof ViewModelFactoryContract) {
            return type.cast(holder);
        }
        if (holder instanceof GeneratedComponentManager) {
            return findComponent(type, ((GeneratedComponentManager) holder).generatedComponent());
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", holder.getClass(), ViewModelFactoryContract.class, GeneratedComponentManager.class));
    }

    public static BufferedInputStream openPinyinDataStream() {
        Class cls = cachedClass;
        if (cls == null) {
            cls = CrashLogUtil.class;
            cachedClass = CrashLogUtil.class;
        }
        // The leading slash resolves the resource from the classpath root rather than relative to
        // the class's package.
        return new BufferedInputStream(cls.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt"));
    }

    /**
     * The path is appended directly after the "sqlite:" scheme, so "/data/x.db" becomes
     * "sqlite:/data/x.db".
     */
    public static Intent createSqliteEditIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("sqlite:".concat(path)));
        return intent;
    }

    /**
     * Same scan as isTencentMapInstalled, matching "com.baidu.BaiduMap" as a substring, with any
     * failure yielding false.
     */
    public static boolean isBaiduMapInstalled() {
        Context appContext = BaseApplication.instance;
        Intrinsics.checkNotNull(appContext);
        boolean installed = false;
        try {
            List<PackageInfo> installedPackages = appContext.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
            Intrinsics.checkNotNullExpressionValue(installedPackages, "context.packageManager.g\u2026geManager.GET_ACTIVITIES)");
            Iterator<PackageInfo> it = installedPackages.iterator();
            while (it.hasNext()) {
                String packageName = it.next().packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                if (StringsKt.contains(packageName, "com.baidu.BaiduMap", false)) {
                    installed = true;
                }
            }
        } catch (Exception ignored) {
        }
        return installed;
    }

    /**
     * Same scan as isTencentMapInstalled, matching "com.autonavi.minimap" as a substring, with any
     * failure yielding false.
     */
    public static boolean isAmapInstalled() {
        Context appContext = BaseApplication.instance;
        Intrinsics.checkNotNull(appContext);
        boolean installed = false;
        try {
            List<PackageInfo> installedPackages = appContext.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
            Intrinsics.checkNotNullExpressionValue(installedPackages, "context.packageManager.g\u2026geManager.GET_ACTIVITIES)");
            Iterator<PackageInfo> it = installedPackages.iterator();
            while (it.hasNext()) {
                String packageName = it.next().packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.packageName");
                if (StringsKt.contains(packageName, "com.autonavi.minimap", false)) {
                    installed = true;
                }
            }
        } catch (Exception ignored) {
        }
        return installed;
    }

    @Override // unnamed.UrlLoadListener
    public void onUrlLoaded(UrlEntry url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override // unnamed.UrlLoadListener
    public void onUrlFailed(UrlEntry url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so a checked exception passes through unchanged. The declared
        // return type lets a caller write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
