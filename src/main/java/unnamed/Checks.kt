/*
 * A singleton of small helpers that also serves as the picture selector's
 * UriToFileTransformEngine: argument and range checks, byte comparison, AES-CBC encryption, UUID
 * text, class boxing, string joining, logging through RMonitorLog and bean conversion. No method
 * reads or writes the object's fields, so calls need no order, except within logout, which clears
 * the session in a fixed sequence: local config, chat client, push alias, database login info and
 * open activities, then navigation to the login route.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.hyphenate.chat.EMClient
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.model.FavoritesDriverItemBean
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.util.UUID
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass

internal object Checks : UriToFileTransformEngine {
    var thread: Thread? = null

    /**
     * Each index equals the digit's value, so HEX_DIGITS[10] is 'A' and HEX_DIGITS[15] is 'F'.
     */
    val HEX_DIGITS = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'A',
        'B',
        'C',
        'D',
        'E',
        'F')

    fun logFormat(tag: String, message: String?) {
        val source = "[%s][%s]"

        val msg = String.format(source, tag, message ?: "")
    }

    fun logStackTrace(e: Throwable) {
        try {
            val sw = StringWriter()
            e.printStackTrace(PrintWriter(sw))
            val strStack = sw.toString()
        } catch (t: Throwable) {
        }
    }

    fun generateUuid(): String {
        val uid = UUID.randomUUID().toString()
        if (!TextUtils.isEmpty(uid)) {
            // Removing the four hyphens from the 36-character UUID text leaves 32 hexadecimal
            // characters.
            val m = Pattern.compile("-")
            val nibuid = m.matcher(uid).replaceAll("")
            return nibuid
        }
        return ""
    }

    /**
     * Stops at the first mismatch, and a zero or negative byteCount returns true without touching
     * either array; callers must keep both ranges inside their arrays, since reading past an end
     * throws ArrayIndexOutOfBoundsException.
     */
    fun arraysRangeEquals(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
        if (byteCount > 0) {
            for (i in 0 until byteCount) {
                if (a[aOffset + i] != b[bOffset + i]) {
                    return false
                }
            }
            return true
        } else {
            return true
        }
    }

    // Key is the SHA-256 of the given string, IV its first 16 bytes.
    fun aesEncrypt(bytes: ByteArray, key: String): ByteArray {
        var rnb: ByteArray? = null
        try {
            // The 32-byte digest of the UTF-8 key gives an AES-256 key; a failure is only printed
            // and leaves rnb null.
            rnb = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val iv = rnb?.copyOf(16)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(rnb, "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        // PKCS5 padding always adds bytes, so 20 input bytes give 32 and 16 give 32.
        return cipher.doFinal(bytes)
    }

    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    fun checkNotNull(value: Any?) {
        if (value == null) {
            val source = "Argument must not be null"
            throw NullPointerException(source)
        }
    }

    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // A bitwise OR of two Longs is negative when either one is, so one test covers both;
        // size=10, offset=4, byteCount=7 fails because only 6 bytes remain after the offset.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            val source = "size="
            val builder = StringHelper.buildLongString(source, size, " offset=")
            builder.append(offset).append(" byteCount=").append(byteCount)
            throw ArrayIndexOutOfBoundsException(builder.toString())
        }
    }

    /**
     * Passes the bean's values in the constructor's positional order; bean.carNumber fills both
     * car-number slots, and null entries are dropped from lable and fleetNames while a null list
     * stays null.
     */
    fun toDriverTicket(bean: FavoritesDriverItemBean): DriverTicket {
        val id = bean.id
        val driverId = bean.driverId
        val carNumber = bean.carNumber
        val driverName = bean.driverName
        val driverPhone = bean.driverPhone
        val carHeight = bean.carHeight
        val carLength = bean.carLength
        val carWidth = bean.carWidth
        val score = bean.score
        val finishCount = bean.finishCount
        val companyName = bean.companyName
        val carNumber2 = bean.carNumber
        val headUrl = bean.headUrl
        val carType = bean.carType
        val lable = bean.lable?.filterNotNull()
        val fleetNames = bean.fleetNames?.filterNotNull()
        val carImg = bean.carImg

        // 使用获取的值构造一个新的DriverTicket实例
        return DriverTicket(id,
            driverId,
            carNumber,
            headUrl,
            driverName,
            carHeight,
            carLength,
            carWidth,
            score,
            finishCount,
            companyName,
            carNumber2,
            carType,
            driverPhone,
            fleetNames,
            lable,
            carImg)
    }

    val KClass<*>.javaClass: Class<*> get() = this.java

    /**
     * Int::class, whose java class is primitive int, yields java.lang.Integer; non-primitive
     * classes come back unchanged.
     */
    val KClass<*>.boxedJavaClass: Class<*>
        get() {
            val unboxed = this.javaClass
            return if (unboxed.isPrimitive) {
                when (unboxed.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.javaObjectType
                    else -> unboxed
                }
            } else unboxed
        }

    /**
     * "a".joinWithPrefix("b", "-", "c") gives "a-bc", a null s2 counts as empty, and a null or
     * empty s1 returns "a" unchanged.
     */
    fun String.joinWithPrefix(s1: String?, prx: String = "", s2: String? = ""): String {
        var res = this
        if (s1 != null && s1 != "") {
            res += prx + s1 + (s2 ?: "")
        }
        return res
    }

    fun isBodyMethod(method: String): Boolean {
        // The check is case-sensitive, so "get" returns true.
        return !(method == "GET" || method == "HEAD")
    }

    /**
     * logInfo, logWarn and logError make the same call with no level, so they differ only by name.
     */
    fun logInfo(tag: String, msg: String) {
        RMonitorLog.instance.log(tag, msg)
    }

    fun logFdLeakTrigger(msg: String) {
        val source = "RMonitor_FdLeak_Trigger"
        RMonitorLog.instance.log(source, msg)
    }

    fun logWarn(tag: String, msg: String) {
        RMonitorLog.instance.log(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        RMonitorLog.instance.log(tag, msg)
    }

    suspend fun logout(activity: AppSmartActivity) {
        val appConfig = AppConfig.mmkv
        appConfig.clearAll()
        appConfig.sync()

        LogDispatcher.log("HuanXinUtils", "huanxin  loginOut")

        EMClient.getInstance().logout(true, null)

        val codeVar = AppConfig.getInt(0, "jpushAliasSequence")
        JPushInterface.deleteAlias(activity, codeVar)

        // The non-null assertion throws if the application instance is not set.
        val db = AppDatabase.getInstance(BaseApplication.instance!!)
        val fleetDao = db.commonFleetDao()
        fleetDao.deleteLoginInfo()

        ActivityRegistry.finishAll()

        val path = "/login/LoginActivity"
        DRouterRequest.build(path).navigation(null, null)
    }

    /**
     * Copies on the calling thread and reports the sandbox result keyed by srcPath; a null
     * callback means nothing is copied.
     */
    override fun onUriToFileAsyncTransform(context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener?) {
        if (call != null) {
            val file = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            call.onCallback(srcPath, file)
        }
    }
}
