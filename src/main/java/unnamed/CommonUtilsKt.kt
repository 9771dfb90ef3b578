/*
 * Holds top-level helpers compiled into one class named CommonUtilsKt for Java callers: string
 * checks and parsing, hex, SHA-1 and gzip/Base64 encoding, Glide image loading into ImageView, a
 * paging footer, state-flow and coroutine-launch shortcuts, and collection-to-array copies. The
 * functions do not depend on each other apart from the shared empty arrays and the null-aware
 * isBlank that isNotBlank and sha1Hex build on. None of them keeps mutable state between calls.
 */
@file:JvmName("CommonUtilsKt")

package unnamed

import android.os.Environment
import android.util.Base64
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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

/**
 * Shared zero-length array that toArray returns for empty collections, so none is allocated per
 * call.
 */
@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

@JvmField
val EMPTY_CHARS = CharArray(0)

/**
 * The returned ConcatAdapter holds this adapter plus a LoadMoreStateAdapter footer that follows
 * its load state.
 */
fun PagingDataAdapter<*, *>.addLoadMoreFooter(): ConcatAdapter {
    return withLoadStateFooter(LoadMoreStateAdapter(this))
}

/**
 * Returns the second capture group of the first match, e.g. regex (a)(b) on "xab" gives "b"; no
 * match, a pattern with fewer than two groups or an invalid pattern all end in "?".
 */
fun extractRegexGroup(input: String, regex: String): String {
    try {
        val matcher = Pattern.compile(regex).matcher(input)
        if (matcher.find()) {
            return matcher.group(2)
        }
    } catch (t: Throwable) {
        Result.failure<String>(t)
    }
    return "?"
}

fun getMapValueOrEmpty(key: String, map: Map<String, *>?): String {
    if (map == null) {
        return ""
    }
    // A missing key or a null value gives "", but a value that is not a String throws
    // ClassCastException.
    return map[key] as String? ?: ""
}

/**
 * True for primitive classes, String, the boxed wrappers of the eight primitives and Void; any
 * other class, including arrays and enums, is false.
 */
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

/**
 * Null, "" and strings made only of Character.isWhitespace chars count as blank, e.g. " \t" is
 * blank and " a" is not.
 */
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

/**
 * Two nulls are equal; a null against a non-null is not.
 */
fun equalsNullSafe(a: String?, b: String?): Boolean {
    return if (a == null) b == null else a == b
}

fun extractQuotedValue(input: String): String? {
    // java.lang.String.split semantics: trailing empty parts are dropped
    val items = Pattern.compile("=").split(input)
    // E.g. name="abc" splits into name and "abc" and yields abc with every quote removed; a=b=c
    // yields b; key= or input without = yields null.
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
        // The ushr on the sign-extended Int plus the 0x0F mask keeps the high nibble in 0..15 for
        // negative bytes, e.g. byte -1 gives 15 and 15.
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

fun sha1Hex(input: String?): String? {
    return try {
        // Null or whitespace-only input returns null before any hashing, which is what the !!
        // below relies on.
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
        // Four-byte little-endian prefix holding input.length, the UTF-16 char count rather than
        // the UTF-8 byte count; e.g. length 300 gives bytes 2C 01 00 00.
        val countBuffer = ByteBuffer.allocate(4)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(input.length)
            .array()

        val byteOutput = ByteArrayOutputStream(input.length)
        val gzipOut: OutputStream = GZIPOutputStream(byteOutput)
        gzipOut.write(input.toByteArray(charset("UTF-8")))
        // Closing the gzip stream before reading byteOutput flushes the remaining deflate data and
        // the gzip trailer; reading before that would give a truncated stream.
        gzipOut.close()
        byteOutput.close()

        // The result is the 4-byte prefix followed by the gzip bytes, Base64-encoded; any
        // exception yields "".
        val combined = ByteArray(byteOutput.toByteArray().size + 4)
        System.arraycopy(countBuffer, 0, combined, 0, 4)
        System.arraycopy(byteOutput.toByteArray(), 0, combined, 4, byteOutput.toByteArray().size)
        Base64.encodeToString(combined, 8)
    } catch (e: Exception) {
        ""
    }
}

fun ImageView.loadRoundedImage(url: String?, radius: Float) {
    // Only an exact 0f skips the transform; any other radius is truncated toward zero to whole
    // pixels, e.g. 7.9f becomes 7.
    if (radius == 0.0f) {
        Glide.with(context).load(url).into(this)
    } else {
        val options = ImageOptions().transform(RoundedCorners(radius.toInt()))
        Glide.with(context).load(url).apply(options).into(this)
    }
}

fun ImageView.loadImage(
    url: String?,
    isCenterCrop: Boolean = false,
    radius: Int = 0,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) {
    // The request manager is taken from the view itself, whereas loadRoundedImage takes it from
    // the view's context.
    val manager = Glide.with(this)
    val options = ImageOptions().apply {
        // centerCrop takes precedence, so the radius is ignored when it is set, and a radius of 0
        // or less applies no transform.
        if (isCenterCrop) {
            centerCrop()
        } else if (radius > 0) {
            transform(RoundedCorners(radius))
        }
        // A resource id of 0 means none, so no placeholder or error drawable is set.
        if (placeholderResId != 0) {
            placeholder(placeholderResId)
        }
        if (errorResId != 0) {
            error(errorResId)
        }
    }
    manager.load(url).apply(options).into(this)
}

fun ImageView.loadImageWithPlaceholder(url: String?, placeholderResId: Int, errorResId: Int?) {
    val request = Glide.with(this).load(url)
    val loaded = request.centerCrop()
    // Without an error id, error(null) leaves no error fallback; with one, the fallback is a clone
    // of this center-cropped request loading errorResId, so the error image is center-cropped too.
    val requestBuilder = if (errorResId == null) {
        loaded.error(null as RequestBuilder<Drawable>?)
    } else {
        loaded.error(loaded.clone().error(null as RequestBuilder<Drawable>?).load(errorResId))
    }
    requestBuilder.placeholder(placeholderResId).into(this)
}

fun MutableStateFlow<HttpStatus>.setLoading() {
    // Publishes LOADING with a null payload as the flow's current value.
    this.value = HttpStatus.LOADING(null)
}

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    // The size serves only as the starting capacity; the iterator decides the result, so a
    // collection whose size and iteration disagree still yields exactly the iterated elements.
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
            // Grows by about 1.5x while elements remain, e.g. index 4 gives 13 ushr 1 = 6; if that
            // overflows to a value not above index it falls back to Int.MAX_VALUE - 2, and throws
            // OutOfMemoryError once that is reached too.
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                newSize = Int.MAX_VALUE - 2
                if (index >= newSize) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Iteration ended before the array was full, so it is trimmed to the count actually
            // read.
            return result.copyOf(index)
        }
    }
}

fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    // An empty collection writes null at position 0 of a non-empty caller array and returns that
    // same array.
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

    // The caller's array is filled when it is large enough; otherwise a new one of the same
    // component type is made by reflection.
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
            // When the caller's array is reused and has room left, a null is written after the
            // last element, e.g. 2 elements in a length-5 array set index 2 to null and leave 3
            // and 4 untouched.
            if (result === array) {
                array[index] = null
                return array
            }
            return result.copyOf(index)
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
