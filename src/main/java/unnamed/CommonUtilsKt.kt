@file:JvmName("CommonUtilsKt")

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

@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

@JvmField
val EMPTY_CHARS = CharArray(0)

fun PagingDataAdapter<*, *>.addLoadMoreFooter(): ConcatAdapter {
    return withLoadStateFooter(LoadMoreStateAdapter(this))
}

fun newCoroutineScope(context: ut): CoroutineScopeImpl {
    val combined = if (context.get(lv0.b.a) != null) context else context.plus(b6.c())
    return CoroutineScopeImpl(combined)
}

fun extractRegexGroup(input: String, regex: String): String {
    try {
        val matcher = Pattern.compile(regex).matcher(input)
        if (matcher.find()) {
            return matcher.group(2)
        }
    } catch (t: Throwable) {
        Checks.handleFailure(t)
    }
    return "?"
}

fun getMapValueOrEmpty(key: String, map: Map<String, *>?): String {
    if (map == null) {
        return ""
    }
    return map[key] as String? ?: ""
}

fun PayCallback.parsePayResult(rawResult: String): HashMap<String, String> {
    val localCode = PayResultCodes.mapToLocalCode(6001)
    val result = HashMap<String, String>().apply {
        put("resultStatus", PayResultCodes.toPayCode(localCode).toString())
        put("memo", PayResultCodes.getMessage(localCode))
        put("result", "")
    }
    try {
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
            val key = part.substring(0, part.indexOf("={"))
            val prefix = ResultTokens.concat(key, "={")
            val start = part.indexOf(prefix)
            put(key, part.substring(start + prefix.length, part.lastIndexOf("}")))
        }
    }
}

fun Class<*>.isSimpleType(): Boolean {
    return when {
        isPrimitive -> true
        this == String::class.java -> true
        this == Int::class.javaObjectType -> true
        this == Long::class.javaObjectType -> true
        this == Double::class.javaObjectType -> true
        this == Float::class.javaObjectType -> true
        this == Boolean::class.javaObjectType -> true
        this == Short::class.javaObjectType -> true
        this == Char::class.javaObjectType -> true
        this == Byte::class.javaObjectType -> true
        this == Void::class.java -> true
        else -> false
    }
}

fun String?.isBlank(): Boolean {
    if (this == null) return true

    val len = this.length
    for (i in 0 until len) {
        if (!Character.isWhitespace(this[i])) {
            return false
        }
    }

    return true
}

fun equalsNullSafe(a: String?, b: String?): Boolean {
    return if (a == null) b == null else a == b
}

fun clearConfigFile(key: String): String? {
    try {
        System.clearProperty(key)
    } catch (e: Throwable) {
        // ignore
    }

    val fileDir = ""
    return if (fileDir.isBlank()) {
        val filePath = StringBuilderUtils.appendAll(StringBuilder(".SystemConfig"), File.separator, key)
        try {
            if (AppUtils2.isExternalStorageAvailable()) {
                val externalDir = Environment.getExternalStorageDirectory().absolutePath
                val file = File(externalDir, filePath)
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

fun extractQuotedValue(input: String): String? {
    // java.lang.String.split semantics: trailing empty parts are dropped
    val items = Pattern.compile("=").split(input)
    return if (items.size > 1) {
        val part = items[1]
        if (part.contains("\"")) {
            part.replace("\"", "")
        } else {
            part
        }
    } else {
        null
    }
}

fun ByteArray?.toHexString(): String {
    if (this == null || this.size == 0) {
        return ""
    }

    val result = CharArray(this.size * 2)
    var index = 0

    for (byte in this) {
        val byteVal = byte.toInt()
        val highNibble = (byteVal ushr 4).toByte().toInt() and 0x0F
        val lowNibble = byteVal and 0x0F

        result[index * 2] = EMPTY_CHARS[highNibble]
        result[index * 2 + 1] = EMPTY_CHARS[lowNibble]
        index++
    }

    return String(result)
}

fun String?.isNotBlank(): Boolean {
    return !isBlank()
}

fun runInCoroutine(block: fh0, continuation: xs): Any? {
    val coroutine = ResumeContinuation(continuation, continuation.context)
    return CrashLogUtil.runUndispatched(coroutine, coroutine, block)
}

fun sha1Hex(input: String?): String? {
    return try {
        if (input.isBlank()) return null

        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(input!!.toByteArray(charset("UTF-8")))
        val bytes = digest.digest()
        val result = StringBuilder()
        for (i in bytes.indices) {
            result.append(String.format("", bytes[i]))
        }
        result.toString()
    } catch (e: Exception) {
        null
    }
}

fun gzipBase64(input: String): String {
    return try {
        val countBuffer = ByteBuffer.allocate(4)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(input.length)
            .array()

        val byteOutput = ByteArrayOutputStream(input.length)
        val gzipOut: OutputStream = GZIPOutputStream(byteOutput)
        gzipOut.write(input.toByteArray(charset("UTF-8")))
        gzipOut.close()
        byteOutput.close()

        val combined = ByteArray(byteOutput.toByteArray().size + 4)
        System.arraycopy(countBuffer, 0, combined, 0, 4)
        System.arraycopy(byteOutput.toByteArray(), 0, combined, 4, byteOutput.toByteArray().size)
        Base64.encodeToString(combined, 8)
    } catch (e: Exception) {
        ""
    }
}

fun xs.toResult(): rc {
    if (this !is CancellableProvider) {
        return rc(1, this)
    }

    var coroutine = (this as CancellableProvider).claimReusable()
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
        mode == 2 -> ScopedCoroutine(newContext, block)
        else -> BaseCoroutine(newContext, true)
    }

    coroutine.startWith(mode, coroutine, block)
    return coroutine
}

fun ImageView.loadRoundedImage(url: String?, radius: Float) {
    if (radius == 0.0f) {
        Glide.with(context).f(url).E(this)
    } else {
        val options = ImageOptions().u(rt1(radius.toInt()), true)
        Glide.with(context).f(url).y(options).E(this)
    }
}

fun ImageView.loadImage(
    url: String?,
    isCenterCrop: Boolean = false,
    radius: Int = 0,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) {
    val manager = Glide.with(this)
    val options = ImageOptions().apply {
        if (isCenterCrop) {
            t(oz.b, ck())
        } else if (radius > 0) {
            u(rt1(radius), true)
        }
        if (placeholderResId != 0) {
            m(placeholderResId)
        }
        if (errorResId != 0) {
            h(errorResId)
        }
    }
    synchronized(manager) {
        manager.k(options)
    }
    manager.f(url).E(this)
}

fun ImageView.loadImageWithPlaceholder(url: String?, placeholderResId: Int, errorResId: Int?) {
    val request = Glide.with(this).f(url)
    val loaded = request.t(oz.b, ck()) as GlideRequestBuilder<*>
    val requestBuilder = if (errorResId == null) {
        loaded.B(null)
    } else {
        loaded.B(loaded.clone().B(null).J().H(errorResId))
    }
    (requestBuilder.m(placeholderResId) as GlideRequestBuilder<*>).E(this)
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
    coroutine.startWith(1, coroutine, block)

    val waiter = coroutine.waiter
    waiter?.incrementCounter(false)

    try {
        run waiting@{
            while (!Thread.interrupted()) {
                val retryDelay =
                    if (waiter != null) waiter.runNextTask() else Long.MAX_VALUE
                if (coroutine.isDone()) {
                    return@waiting
                }

                LockSupport.parkNanos(coroutine, retryDelay)
            }

            val exception = InterruptedException()
            coroutine.cancelWith(exception)
            throw exception
        }
    } finally {
        waiter?.decrementCounter(false)
    }

    val result = MapTimeUtils.unwrapResult(coroutine.finalState())
    if (result is uq) {
        throw result.a
    }
    return result
}

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_OBJECTS

    val iterator = this.iterator()
    if (!iterator.hasNext()) return EMPTY_OBJECTS

    var result = arrayOfNulls<Any>(size)
    var index = 0

    while (true) {
        result[index++] = iterator.next()

        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                newSize = Int.MAX_VALUE - 2
                if (index >= newSize) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return result.copyOf(index)
        }
    }
}

fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        val componentType = array.javaClass.componentType
        java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
    }

    var index = 0
    while (true) {
        result[index++] = iterator.next()

        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                newSize = Int.MAX_VALUE - 2

                if (index >= newSize) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}

fun executeInContext(newContext: ut, block: fh0, continuation: xs): Any? {
    val originalContext = continuation.context
    val resultContext = if (!(newContext.fold(false, ActiveAccumulator) as Boolean)) {
        originalContext.plus(newContext)
    } else {
        mergeContexts(originalContext, newContext, false)
    }

    b6.o(resultContext)

    return when {
        resultContext === originalContext -> {
            // Same context: run the block directly
            val coroutine = ResumeContinuation(continuation, resultContext)
            CrashLogUtil.runUndispatched(coroutine, coroutine, block)
        }
        resultContext.get(at.a.a) == originalContext.get(at.a.a) -> {
            // Same dispatcher: switch the thread-local context around the block
            val coroutine = ThreadLocalDispatchedCoroutine(continuation, resultContext)
            val oldValues = prepareThreadContext(resultContext, null)
            try {
                CrashLogUtil.runUndispatched(coroutine, coroutine, block)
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
                coroutine.resumeWith(ud2.q(t))
                throw t
            }
            coroutine.getResult()
        }
    }
}

/** Launches block in this scope: coroutines' launch under the app's name. */
fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/**
 * launch in the form the Java callers give it: bit 1 of defaults leaves the context, bit 2 the
 * start (a CoroutineStart ordinal) at their defaults.
 */
fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int,
): Job = scope.launch(
    if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
    block,
)
