/*
 * Static helpers for several jobs: a duration formatter that is built once and cached, starting or
 * running suspend blocks on the caller's thread, choosing a channel implementation from a capacity
 * and an overflow policy, building JSON parameters for a monitoring report, deleting log files
 * past an age, and looking up emoji in a default group. The only shared state is the cached
 * formatter. buildEventParams calls buildResourceObject and generateClientId. deleteOverdueFiles
 * relies on CrashLogUtil to parse file names and to log. The report and cleanup helpers log
 * failures and return null or skip the work instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import com.baidu.mapapi.model.LatLng;
import com.rennovik.core.root.BaseApplication;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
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

/**
 * Library internals that came merged into CrashLogUtil (a period formatter, coroutine start and
 * channel helpers, the performance monitor's event parameters and log cleanup, the chat kit's
 * emoji provider): they compile once their library classes do. CrashLogUtil keeps the app's own
 * members (crash log, map apps, properties).
 */
public class CrashLogUtilLibraryParts implements EaseEmojiconInfoProvider {
    public static DurationFormatter dateFormatter;
    public static final StateSymbol noneState = new StateSymbol("NONE");
    public static final StateSymbol pendingState = new StateSymbol("PENDING");

    // Lazily builds the duration format: P, years, months, weeks, days, separator, hours, minutes, seconds.
    public static DurationFormatter getDateFormatter() {
        // Built on the first call only, and every later call returns the cached instance.
        if (dateFormatter == null) {
            DurationFormatterBuilder builder = new DurationFormatterBuilder();
            DurationFormatterBuilder.Literal prefix = new DurationFormatterBuilder.Literal("P");
            builder.appendPair(prefix, prefix);
            builder.appendField(0);
            builder.appendSuffix("Y");
            builder.appendField(1);
            builder.appendSuffix("M");
            builder.appendField(2);
            builder.appendSuffix("W");
            builder.appendField(3);
            builder.appendSuffix("D");
            // The list is the builder's own list of elements, so clearing or adding through a
            // sublist of it changes the builder.
            ArrayList elementPairs = builder.elementPairs;
            List list = elementPairs;
            if (elementPairs.size() != 0) {
                int size = list.size();
                DurationFormatterBuilder.Separator separator = null;
                // Walks back from the last entry two at a time to find the nearest earlier
                // separator. When one is found, list narrows to the entries after it, so only
                // those become the date part on the left of the new separator.
                while (true) {
                    size--;
                    if (size >= 0) {
                        if (list.get(size) instanceof DurationFormatterBuilder.Separator) {
                            separator = (DurationFormatterBuilder.Separator) list.get(size);
                            list = list.subList(size + 1, list.size());
                            break;
                        }
                        size--;
                    } else {
                        break;
                    }
                }
                // A separator with nothing after it would put two separators next to each other,
                // so the build stops here.
                if (separator != null && list.size() == 0) {
                    throw new IllegalStateException("Cannot have two adjacent separators");
                }
                // The remaining entries are folded into one printer and one parser. Clearing the
                // sublist takes them out of the builder, and the new separator pair is added in
                // their place.
                Object[] composite = DurationFormatterBuilder.createComposite(list);
                list.clear();
                DurationFormatterBuilder.Separator timeSeparator = new DurationFormatterBuilder.Separator((DurationPrinter) composite[0], (DurationParser) composite[1]);
                list.add(timeSeparator);
                list.add(timeSeparator);
            } else {
                // With no elements yet, a separator made of empty literals still marks where the
                // time fields begin.
                DurationFormatterBuilder.Separator emptySeparator = new DurationFormatterBuilder.Separator(DurationFormatterBuilder.Literal.EMPTY, DurationFormatterBuilder.Literal.EMPTY);
                builder.appendPair(emptySeparator, emptySeparator);
            }
            builder.appendField(4);
            builder.appendSuffix("H");
            builder.appendField(5);
            builder.appendSuffix("M");
            builder.appendField(9);
            builder.appendSuffix("S");
            dateFormatter = builder.toFormatter();
        }
        return dateFormatter;
    }

    public static final void startCoroutine(Object receiver, Continuation continuation, SuspendBlock block) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Object result;
        try {
            FunctionCastChecker.checkFunctionType(2, block);
            // The block runs at once on this thread. If it throws, the failure goes to the
            // continuation rather than to the caller.
            result = block.invoke(receiver, continuation);
        } catch (Throwable th) {
            continuation.resumeWith(ResultKt.createFailure(th));
            return;
        }
        // When the block suspends, it resumes the continuation itself later. Only a direct result
        // is delivered here.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.resumeWith(result);
        }
    }

    public static final Object runUndispatched(ResumeContinuation continuation, ResumeContinuation receiver, BinaryFunction block) {
        try {
            Object result;
            Object suspended;
            try {
                FunctionCastChecker.checkFunctionType(2, block);
                result = block.invoke(receiver, continuation);
            } catch (Throwable th) {
                // An exception from the block becomes a failure state, so it completes the
                // continuation the same way a normal result does.
                result = new FailureState(false, th);
            }
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = continuation.makeCompletingOnce(result);
                // While children are still running, completion is not final and the caller gets
                // the suspended marker. Otherwise a failure state rethrows its cause, and any
                // other state is unwrapped into the value.
                if (state != MapTimeUtils.COMPLETING_WAITING_CHILDREN) {
                    if (!(state instanceof FailureState)) {
                        return MapTimeUtils.unwrapResult(state);
                    }
                    throw ((FailureState) state).cause;
                }
            }
            return suspended;
        } catch (Throwable th) {
            // Rethrows the same throwable unchanged. The RuntimeException return type only lets
            // the line be written as a throw.
            throw sneakyThrow(th);
        }
    }

    public static MessageChannel createChannel$default(int capacity, BufferOverflow bufferOverflow, int mask) {
        // Bit 1 of mask supplies the default capacity 0, and bit 2 supplies the SUSPEND policy.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (capacity != -2) {
            // Capacity -1 always means a conflated channel, and only the SUSPEND policy is
            // accepted with it.
            if (capacity == -1) {
                if (bufferOverflow != BufferOverflow.SUSPEND) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                return new ConflatedChannel(null);
            }
            // Capacity 0 with SUSPEND gives a handoff channel, and with any other policy a bounded
            // channel of one. Integer.MAX_VALUE gives an unbounded channel. Capacity 1 with
            // DROP_OLDEST behaves as conflated. Any other value is bounded, for example (5,
            // SUSPEND) gives a bounded channel of 5.
            return capacity != 0 ? capacity != Integer.MAX_VALUE ? (capacity == 1 && bufferOverflow == BufferOverflow.DROP_OLDEST) ? new ConflatedChannel(null) : new BoundedChannel(capacity, bufferOverflow, null) : new UnboundedChannel(null) : bufferOverflow == BufferOverflow.SUSPEND ? new HandoffChannel(null) : new BoundedChannel(1, bufferOverflow, null);
        }
        // Capacity -2 uses the shared default buffer size under SUSPEND, and a buffer of one under
        // any other policy.
        int bufferSize = 1;
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            ChannelBase.Factory.getClass();
            bufferSize = ChannelBase.ChannelDefaults.DEFAULT_BUFFER_SIZE;
        }
        return new BoundedChannel(bufferSize, bufferOverflow, null);
    }

    public static final kotlinx.coroutines.flow.a createStateFlow(Object obj) {
        if (obj == null) {
            // A null initial value is replaced by a sentinel object, so the state itself is never
            // null.
            obj = MediaPushUtils.NULL_VALUE;
        }
        return new kotlinx.coroutines.flow.a(obj);
    }

    public static JSONObject buildResourceObject(AppInfo appInfo) {
        JSONObject resource;
        try {
            resource = new JSONObject();
            resource.put("hardware_os", "android");
            PrivacyInformation privacyInformation = PrivacyInformation.instance;
            String osVersion = privacyInformation.getOsVersion();
            int apiLevel = privacyInformation.getApiLevel();
            resource.put("os_version", OsVersionFormatter.format(apiLevel, osVersion));
            resource.put("full_os_version", OsVersionFormatter.formatFull(apiLevel, osVersion));
            resource.put("model", appInfo.model);
            resource.put("unique_id", appInfo.getUniqueId());
            resource.put("brand", privacyInformation.getBrand());
            resource.put("account_id", appInfo.accountId);
        } catch (Throwable th) {
            RMonitorLog.instance.e("Bugly_RDataBuilder", "makeResource fail for " + th);
            resource = null;
        }
        return resource;
    }

    public static JSONObject buildEventParams(Context context, String baseType, String subType, AppInfo appInfo) {
        // An empty base or sub type means there is nothing to report, and the method returns null
        // without building anything.
        if (!TextUtils.isEmpty(baseType) && !TextUtils.isEmpty(subType)) {
            try {
                JSONObject params = new JSONObject();
                params.put("product_id", appInfo.productId);
                params.put("app_key", appInfo.appKey);
                // The event time is in whole seconds: 1700000000123 ms becomes 1700000000.
                params.put("event_time", System.currentTimeMillis() / 1000);
                params.put("base_type", baseType);
                params.put("sub_type", subType);
                params.put("app_version", appInfo.appVersion);
                params.put("app_version_mode", appInfo.appVersionMode);
                params.put("sdk_version", appInfo.sdkVersion);
                params.put("bundle_id", context != null ? context.getPackageName() : "");
                params.put("build_number", appInfo.buildNumber);
                params.put("client_identify", generateClientId(appInfo));
                params.put("platform", "Android");
                // This can be null when buildResourceObject failed, and the parameters are still
                // returned.
                params.put("Resource", buildResourceObject(appInfo));
                params.put("launch_id", LaunchIds.getLaunchId(context));
                params.put("process_launch_id", LaunchIds.processLaunchId);
                return params;
            } catch (Throwable th) {
                RMonitorLog rMonitorLog = RMonitorLog.instance;
                rMonitorLog.e("Bugly_RDataBuilder", "makeParam fail for " + th);
            }
        }
        return null;
    }

    public static void deleteOverdueFiles(String dirPath, String prefix, String suffix, long maxAge) {
        List<File> list = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            try {
                File[] listFiles = file.listFiles(new PrefixSuffixFileFilter(prefix, suffix));
                if (listFiles != null && listFiles.length != 0) {
                    long threshold = currentTimeMillis - maxAge;
                    ArrayList<File> overdueFiles = new ArrayList<>();
                    for (File candidate : listFiles) {
                        long timestamp = CrashLogUtil.parseTimestampFromName(candidate.getName(), prefix, suffix);
                        // Only names that parse to a non-negative time at or before the threshold
                        // are kept. For example, with maxAge 86400000 and now 1000000000000, the
                        // threshold is 999913600000, so a file stamped 999900000000 is deleted.
                        if (timestamp >= 0 && 0 <= timestamp && timestamp <= threshold) {
                            overdueFiles.add(candidate);
                        }
                    }
                    list = overdueFiles;
                }
            } catch (Throwable th) {
                logException(th);
            }
        }
        try {
            int deleted = 0;
            for (File overdueFile : list) {
                CrashLogUtil.logByLevel(1, "File %s is to be deleted.", overdueFile.getName());
                // A file that fails to delete is still logged as to be deleted but is not counted.
                if (overdueFile.delete()) {
                    deleted++;
                }
            }
            CrashLogUtil.logByLevel(1, "Number of overdue trace files that has deleted: ".concat(String.valueOf(deleted)));
        } catch (Throwable th) {
            logException(th);
        }
    }

    public static String generateClientId(AppInfo appInfo) {
        // The current time is part of the input, so each call gives a different id even for the
        // same account.
        String source = appInfo.accountId + appInfo.getUniqueId() + System.currentTimeMillis();
        if (source != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = source.getBytes(TextCharsets.defaultCharset);
                Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                messageDigest.update(bytes);
                // The id is the hex form of the 16-byte MD5 digest. If MD5 is unavailable, the
                // result is an empty string.
                return CommonUtilsKt.toHexString(messageDigest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override // com.hyphenate.easeui.provider.EaseEmojiconInfoProvider
    public EaseEmojicon getEmojiconInfo(String identityCode) {
        // A linear search of the default group returns the first icon whose identity code matches,
        // or null if none match.
        for (EaseEmojicon easeEmojicon : EmojiconGroups.defaultGroup.getEmojiconList()) {
            if (easeEmojicon.getIdentityCode().equals(identityCode)) {
                return easeEmojicon;
            }
        }
        return null;
    }

    @Override // com.hyphenate.easeui.provider.EaseEmojiconInfoProvider
    public Map getTextEmojiconMapping() {
        // No text-to-emoji mapping is provided.
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
