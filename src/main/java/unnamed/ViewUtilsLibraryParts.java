/*
 * Turns memory dump files into a zipped native-memory report, appends prefixed lines to a
 * size-capped log file, wraps socket streams in timeout-aware sinks and sources, and maps
 * permission lists to streams. configure fills the static log fields that appendToLogFile reads,
 * so writeLine and logThrowable write nothing until it has set a non-blank file name and prefix.
 * reportNativeMemoryDump stands apart: it zips into LogFiles.logDir, not this class's logDir, and
 * hands its report to ReportDispatcher.
 */
package unnamed;

import com.tencent.rmonitor.natmem.NatMemMonitor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library internals that came merged into ViewUtils (the crash reporter's log file writer and
 * hostname verifier, the native-memory monitor's report, okio-style socket streams, the
 * permission-list combiner): no app code calls them, and they compile once their library classes
 * do. The synchronized static methods share the ViewUtilsLibraryParts.class monitor, so configure
 * and the log writers never interleave.
 */
public final class ViewUtilsLibraryParts implements ValueMapper, ValueTransformer, StateProvider {
    /**
     * These empty defaults make every log write a no-op until configure sets a name and a prefix.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";
    public static long lastCheckTime = -1;
    public static long lastLogTime = -1;

    public static final BuglyHostnameVerifier defaultHostnameVerifier = new BuglyHostnameVerifier();
    public static HostnameVerifier hostnameVerifier = defaultHostnameVerifier;

    /**
     * Swaps the verifier under the SslConfig.class monitor, not under this class's monitor that
     * the log methods share.
     */
    public static void setHostnameVerifier(BuglyHostnameVerifier2 v) {
        synchronized ( SslConfig.class ) {
            hostnameVerifier = v;
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    /**
     * A null byteSource fails the Kotlin null check with an exception before any wrapper is built.
     */
    public static final BufferWrapper wrapBuffer(ByteSource byteSource) {
        Intrinsics.checkNotNullParameter(byteSource, "<this>");
        return new BufferWrapper(byteSource);
    }

    /**
     * Wraps the one message in a list so it goes through the same line format as the other
     * writers.
     */
    public static synchronized void writeLine(String message) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(message);
        appendToLogFile(arrayList);
    }

    /**
     * Nothing is validated here; a blank name or prefix leaves appendToLogFile writing nothing.
     */
    public static synchronized void configure(String str, String str2, String str3) {
        logDir = str;
        logFileName = str2;
        logPrefix = str3;
    }

    /**
     * Only paths that isNotBlank accepts go into the zip, but the report body still carries all
     * three strings as given.
     */
    public static void reportNativeMemoryDump(String memCeilingInfoStr, String memHistoryInfoStr, String smapsInfoStr, int memoryType) {
        ArrayList<String> arrayList = new ArrayList();
        if ( isNotBlank(memCeilingInfoStr) ) {
            arrayList.add(memCeilingInfoStr);
        }
        if ( isNotBlank(memHistoryInfoStr) ) {
            arrayList.add(memHistoryInfoStr);
        }
        if ( isNotBlank(smapsInfoStr) ) {
            arrayList.add(smapsInfoStr);
        }
        String formatTimestamp = LogFiles.formatTimestamp(System.currentTimeMillis());
        String dexFilePath = StringUtils.joinAll(new StringBuilder(), LogFiles.logDir, "dump_NatMem_", formatTimestamp, ".zip");
        // A failed zip ends the call: the error is logged and no report is built or dispatched.
        if ( !AppStorage.zipFiles(arrayList, dexFilePath) ) {
            RMonitorLog.logger.error("RMonitor_NatMem_Reporter", "dump zip file failed!");
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("process_name", ProcessUtils.instance.getProcessName(AppRuntime.application));
            jSONObject.put("is64bit", AppRuntime.is64Bit);
            jSONObject.put("fileObj", dexFilePath);
            jSONObject.put("stage", ActivityStateHolder.getCurrentTag());
            // Any memoryType other than 1 or 2 leaves memory_type out of the attributes.
            if ( memoryType == 1 ) {
                jSONObject.put("memory_type", "vmsize");
            }
            else if ( memoryType == 2 ) {
                jSONObject.put("memory_type", "physical");
            }
            jSONObject.put("max_physical_pss", NatMemMonitor.g().c.l);
            jSONObject.put("max_vitural_vss", NatMemMonitor.g().c.m);
            jSONObject.put("sys_min_size", NatMemMonitor.g().c.j);
            jSONObject.put("enable_sys_hook", NatMemMonitor.g().c.g);
            jSONObject.put("sys_sample_factor", NatMemMonitor.g().c.h);
            jSONObject.put("app_min_size", NatMemMonitor.g().c.k);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("mem_ceiling_info", memCeilingInfoStr);
            jSONObject2.put("mem_history_info", memHistoryInfoStr);
            jSONObject2.put("smaps_info", smapsInfoStr);
            jSONObject2.put("file_stacks", memCeilingInfoStr);
            JSONObject buildEventParams = CrashLogUtilLibraryParts.buildEventParams(AppRuntime.application, "memory", "native_memory", AppRuntime.appInfo);
            buildEventParams.put("Attributes", jSONObject);
            buildEventParams.put("Body", jSONObject2);
            ReportData reportData = new ReportData(AppRuntime.appInfo.ownerId, 1, "NatMem", buildEventParams);
            reportData.addAttachment(dexFilePath, true);
            ReportDispatcher.instance.dispatch(reportData, null);
        }
        catch ( JSONException e16 ) {
            RMonitorLog.logger.exception("RMonitor_NatMem_Reporter", e16);
        }
    }

    /**
     * A null throwable still appends a line, holding only the prefix, as "P, " plus a newline for
     * prefix "P".
     */
    public static synchronized void logThrowable(Throwable thr) {
        ArrayList arrayList = new ArrayList();
        String str = "";
        // The stack trace is rendered into a string so the whole trace becomes one entry of the
        // line.
        if ( thr != null ) {
            StringWriter stringWriter = new StringWriter();
            thr.printStackTrace(new PrintWriter(stringWriter));
            String stringWriter2 = stringWriter.toString();
            if ( stringWriter2 != null ) {
                str = stringWriter2;
            }
        }
        arrayList.add(str);
        appendToLogFile(arrayList);
    }

    /**
     * Builds one line as the prefix followed by ", entry" for each entry: prefix "P" with entries
     * "a" and "b" gives "P, a, b" and a newline. The directory and file are created when missing,
     * and any exception is swallowed, so a failed write leaves no trace.
     */
    public static synchronized void appendToLogFile(ArrayList logs) {
        if ( !CommonUtilsKt.isBlank(logFileName) && !CommonUtilsKt.isBlank(logPrefix) ) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(logPrefix);
            Iterator it = logs.iterator();
            while ( it.hasNext() ) {
                stringBuffer.append(", " + ((String)it.next()));
            }
            stringBuffer.append("\n");
            try {
                File file = new File(logDir);
                if ( !file.exists() ) {
                    file.mkdirs();
                }
                File file2 = new File(logDir, logFileName);
                if ( !file2.exists() ) {
                    file2.createNewFile();
                }
                FileWriter fileWriter;
                // Append while the file stays within 50 KB, otherwise start it over
                if ( file2.length() + ((long)stringBuffer.length()) <= 51200 ) {
                    fileWriter = new FileWriter(file2, true);
                }
                else {
                    fileWriter = new FileWriter(file2);
                }
                try {
                    fileWriter.write(stringBuffer.toString());
                    fileWriter.flush();
                }
                finally {
                    fileWriter.close();
                }
            }
            catch ( Exception unused ) { }
            return;
        }
    }

    /**
     * Despite the name, true only for a non-null path that AppUtils.fileExists accepts.
     */
    public static boolean isNotBlank(String path) {
        return path != null && AppUtils.fileExists(path);
    }


    /**
     * Each call makes its own SocketAsyncTimeout, which wraps both the raw output stream and the
     * returned sink, so writes are governed by that one timeout.
     */
    public final static AsyncTimeoutSink createSocketSink(Socket socket) throws IOException {
        Logger logger2 = OkioLoggerHolder.logger;
        SocketAsyncTimeout timeout = new SocketAsyncTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        // A null output stream throws here rather than building a sink around it.
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        SocketSink sink = new SocketSink(outputStream, timeout);
        return new AsyncTimeoutSink(timeout, sink);
    }

    /**
     * Mirrors createSocketSink for reading: the socket's input stream and the returned source
     * share one fresh timeout.
     */
    public final static TimeoutSource createSocketSource(Socket socket) throws IOException {
        Logger logger2 = OkioLoggerHolder.logger;
        SocketAsyncTimeout timeout = new SocketAsyncTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        RealSource source = new RealSource(inputStream, timeout);
        return new TimeoutSource(timeout, source);
    }


    /**
     * True only when the error has a cause and its message contains "getsockname failed", matched
     * case-sensitively; a null message gives false.
     */
    public final static boolean isSocketNameFailure(AssertionError e) {
        Logger logger2 = OkioLoggerHolder.logger;
        boolean failed = false;
        if (e.getCause() != null) {
            String message = e.getMessage();
            if (message == null ? false : StringsKt.contains(message, "getsockname failed", false)) {
                failed = true;
            }
        }
        return failed;
    }

    /**
     * Each call returns a new EmptyState2, so callers never share state objects.
     */
    @Override // unnamed.StateProvider
    public Object createState() {
        return new EmptyState2();
    }

    /**
     * A list of permissions maps to one Permission that combines them; an empty list maps to an
     * empty stream.
     */
    @Override
    public Object apply(Object value) {
        // The cast is unchecked: a value that is not a list fails here with a ClassCastException.
        List<Permission> readyPermissionList = (List<Permission>) value;
        return readyPermissionList.isEmpty() ? EmptyValueStream.INSTANCE : ValueStream.just(new Permission(readyPermissionList));
    }
}
