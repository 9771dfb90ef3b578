/*
 * Helpers for running coroutine blocks under merged contexts, blocking a thread until a coroutine
 * ends, reading a pay result string into a map and deleting a config file from external storage.
 * The coroutine helpers share one merge step: the caller's and the new context go through
 * mergeContexts, then az.a is added when the result is not az.a and holds no at.a.a element.
 * Results are returned as the untyped Any? that the block runners give back.
 */
package unnamed

import android.os.Environment
import android.util.Base64
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.rennovik.core.net.http.HttpStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.rennovik.core.ui.recyclerview.LoadMoreStateAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.locks.LockSupport
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Library internals that came merged into CommonUtilsKt (coroutine start, dispatch and blocking
 * helpers over the coroutine library's own internals, the payment SDK's result parsing, a config
 * file reset): no app code calls them through this file, and they compile once their library
 * classes do.
 */

fun newCoroutineScope(context: ut): CoroutineScopeImpl {
    // An element already present under lv0.b.a is kept; only when it is absent is the context
    // extended with b6.c().
    val combined = if (context.get(lv0.b.a) != null) context else context.plus(b6.c())
    return CoroutineScopeImpl(combined)
}

fun PayCallback.parsePayResult(rawResult: String): HashMap<String, String> {
    // The fallback map is built from code 6001 before parsing, so a parse failure still returns
    // resultStatus, memo and an empty result.
    val localCode = PayResultCodes.mapToLocalCode(6001)
    val result = HashMap<String, String>().apply {
        put("resultStatus", PayResultCodes.toPayCode(localCode).toString())
        put("memo", PayResultCodes.getMessage(localCode))
        put("result", "")
    }
    try {
        // On success the parsed map is returned and the fallback is discarded; any throwable from
        // parsing is logged and answered with the fallback.
        return parseResultMap(rawResult)
    } catch (e: Throwable) {
        PayLogger.logError(this, "", "FormatResultEx", e)
        return result
    }
}

fun parseResultMap(raw: String): HashMap<String, String> {
    // java.lang.String.split semantics: trailing empty parts are dropped
    val parts = Pattern.compile(";").split(raw)
    return HashMap<String, String>().apply {
        for (part in parts) {
            // The key is the text before the first "={". A part without "={" gives index -1 and
            // substring throws, which parsePayResult catches. A repeated key keeps the value of
            // its last part.
            val key = part.substring(0, part.indexOf("={"))
            val prefix = ResultTokens.concat(key, "={")
            val start = part.indexOf(prefix)
            // The value runs from the end of the prefix to the last "}" in the part, so nested
            // braces stay inside the value.
            put(key, part.substring(start + prefix.length, part.lastIndexOf("}")))
        }
    }
}

fun clearConfigFile(key: String): String? {
    try {
        // A failure to clear the system property is swallowed, so the file deletion below still
        // runs.
        System.clearProperty(key)
    } catch (e: Throwable) {
        // ignore
    }

    val fileDir = ""
    return if (fileDir.isBlank()) {
        // The file is looked up as .SystemConfig/<key> under the external storage root.
        val filePath = StringBuilderUtils.appendAll(StringBuilder(".SystemConfig"), File.separator, key)
        try {
            if (AppUtils2.isExternalStorageAvailable()) {
                val externalDir = Environment.getExternalStorageDirectory().absolutePath
                val file = File(externalDir, filePath)
                // Returns fileDir once the file is deleted; null when the file is absent, external
                // storage is unavailable or any step throws. The result of delete() is not
                // checked.
                if (file.exists()) {
                    file.delete()
                    fileDir
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    } else {
        fileDir
    }
}

fun runInCoroutine(block: fh0, continuation: xs): Any? {
    // The block runs with the caller's own continuation and context, so no context switch takes
    // place.
    val coroutine = ResumeContinuation(continuation, continuation.context)
    return CrashLogUtilLibraryParts.runUndispatched(coroutine, coroutine, block)
}

fun xs.toResult(): rc {
    // A continuation that is not a CancellableProvider is wrapped as rc(1, this).
    if (this !is CancellableProvider) {
        return rc(1, this)
    }

    var coroutine = (this as CancellableProvider).claimReusable()
    // A claimed coroutine is used only when its z() is true; otherwise, as when none is claimed,
    // the result is rc(2, this).
    if (coroutine != null && !coroutine.z()) {
        coroutine = null
    }

    return coroutine ?: rc(2, this)
}

fun HasCoroutineContext.startCoroutine(
    context: ut = b90.a,
    mode: Int = 1,
    block: fh0
): BaseCoroutine {
    val newContext = mergeContexts(this.coroutineContext, context, true).let { merged ->
        if (merged !== az.a && merged.get(at.a.a) == null) {
            merged.plus(az.a)
        } else {
            merged
        }
    }

    val coroutine = when {
        mode == 0 -> throw NullPointerException()
        // Mode 2 builds a ScopedCoroutine around the block; every other mode except 0 gives a
        // BaseCoroutine. The chosen mode is then passed on when the block starts.
        mode == 2 -> ScopedCoroutine(newContext, block)
        else -> BaseCoroutine(newContext, true)
    }

    coroutine.startWith(mode, coroutine, block)
    return coroutine
}

@Throws(InterruptedException::class)
fun runBlockingInterruptible(block: fh0): Any? {
    val thread = Thread.currentThread()
    val blocked = CurrentThreadHolder.forCurrentThread()
    val combinedContext =
        mergeContexts(b90.a, blocked, true).let { merged ->
            if (merged !== az.a && merged.get(at.a.a) == null) {
                merged.plus(az.a)
            } else {
                merged
            }
        }

    val coroutine = ThreadWaiterCoroutine(combinedContext, thread, blocked)
    // The coroutine is started with mode 1 before the loop, and the waiter's counter is raised for
    // the wait; the finally block lowers it again on every exit path.
    coroutine.startWith(1, coroutine, block)

    val waiter = coroutine.waiter
    waiter?.incrementCounter(false)

    try {
        run waiting@{
            // Each pass runs one task from the waiter and parks for the delay it returns, or
            // without a time limit when there is no waiter. Completion ends the loop, and an
            // interrupt leaves it.
            while (!Thread.interrupted()) {
                val retryDelay =
                    if (waiter != null) waiter.runNextTask() else Long.MAX_VALUE
                if (coroutine.isDone()) {
                    return@waiting
                }

                LockSupport.parkNanos(coroutine, retryDelay)
            }

            // The interrupt cancels the coroutine with the same exception that is thrown, so the
            // coroutine and the caller see one cause.
            val exception = InterruptedException()
            coroutine.cancelWith(exception)
            throw exception
        }
    } finally {
        waiter?.decrementCounter(false)
    }

    // After completion the final state is unwrapped; a uq state makes its a be thrown instead of
    // returned.
    val result = MapTimeUtils.unwrapResult(coroutine.finalState())
    if (result is uq) {
        throw result.a
    }
    return result
}

fun executeInContext(newContext: ut, block: fh0, continuation: xs): Any? {
    val originalContext = continuation.context
    // When folding the new context with ActiveAccumulator gives false, it is simply added to the
    // caller's context; otherwise mergeContexts combines the two.
    val resultContext = if (!(newContext.fold(false, ActiveAccumulator) as Boolean)) {
        originalContext.plus(newContext)
    } else {
        mergeContexts(originalContext, newContext, false)
    }

    b6.o(resultContext)

    return when {
        // Identity is compared, so only a context that the merge left unchanged takes this direct
        // path.
        resultContext === originalContext -> {
            // Same context: run the block directly
            val coroutine = ResumeContinuation(continuation, resultContext)
            CrashLogUtilLibraryParts.runUndispatched(coroutine, coroutine, block)
        }
        resultContext.get(at.a.a) == originalContext.get(at.a.a) -> {
            // Same dispatcher: switch the thread-local context around the block
            val coroutine = ThreadLocalDispatchedCoroutine(continuation, resultContext)
            // The values that prepareThreadContext returns are passed to r32.a in finally, so the
            // thread's previous context comes back even when the block throws.
            val oldValues = prepareThreadContext(resultContext, null)
            try {
                CrashLogUtilLibraryParts.runUndispatched(coroutine, coroutine, block)
            } finally {
                r32.a(resultContext, oldValues)
            }
        }
        else -> {
            // Different dispatcher: dispatch the block
            val coroutine = ContextSwitchCoroutine(continuation, resultContext)
            try {
                val cancellableBlock = b6.C(
                    b6.l(coroutine, coroutine, block)
                )
                vy.d(cancellableBlock, a62.a, null)
            } catch (t: Throwable) {
                // If dispatching throws, the coroutine is resumed with the failure before the
                // throwable is rethrown, so it does not stay waiting.
                coroutine.resumeWith(ud2.q(t))
                throw t
            }
            // Gives the block's value when it is already known, or whatever getResult returns
            // while the dispatched block is still pending.
            coroutine.getResult()
        }
    }
}
