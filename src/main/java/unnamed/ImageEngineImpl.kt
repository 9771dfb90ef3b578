/*
 * Plays several roles in one singleton: a picture-selector image engine backed by Glide, an OkHttp
 * DNS resolver, a response-check hook, AES string encryption and config dispatch. encryptToHex and
 * decryptFromHex share one layout, which is a 16-byte salt followed by AES/CBC ciphertext, written
 * in uppercase hex. Both derive a 128-bit key with PBKDF2WithHmacSHA1 over 10 iterations and take
 * the IV from getIv, so text only decrypts with the same password and the same getIv result.
 */
package unnamed

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.Dns

import org.json.JSONObject

object ImageEngineImpl : ResponseChecker, Dns, ImageEngine {

    /**
     * Album covers, grid cells and the three-argument loadImage all go through loadRoundedImage
     * with radius 0. A null view makes each of these calls do nothing, and context is unused.
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView != null) {
            imageView
                .loadRoundedImage(
                    url = url,
                    radius = 0f,
                )
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView != null) {
            imageView
                .loadRoundedImage(
                    url = url,
                    radius = 0f,
                )
        }
    }

    /**
     * Only this overload calls Glide directly, forcing the decoded size to maxWidth by maxHeight.
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (imageView != null) {
            Glide.with(imageView)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView)
        }
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView != null) {
            imageView
                .loadRoundedImage(
                    url = url,
                    radius = 0f,
                )
        }
    }

    /**
     * Pause and resume act on Glide's request manager for the given context, and a null context
     * does nothing.
     */
    override fun pauseRequests(context: Context?) {
        if (context != null) {
            Glide.with(context).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context?) {
        if (context != null) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * A NullPointerException from the system resolver is rethrown as UnknownHostException, with
     * the original kept as its cause, so OkHttp sees an ordinary lookup failure.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
        }
    }

    /**
     * Builds the result from every fourth character of the literal, starting at index 0.
     */
    fun buildLabel(): String {
        var timestamp = ""
        var index = 0
        while (index < "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".length) {
            timestamp += "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"[index]
            index += 4
        }
        return timestamp
    }

    fun encryptToHex(password: String, text: String): String? {
        try {

            val pbeKeySpec = createKeySpec(password)

            val clear = text.toByteArray()

            val ivParameterSpec = IvParameterSpec(getIv())
            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")

            val keyBytes = secretKeyFactory.generateSecret(pbeKeySpec).encoded
            val keyspec = SecretKeySpec(keyBytes, "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivParameterSpec)
            val salt = pbeKeySpec.salt

            // The salt is written first and the ciphertext after it. For a 5-byte text, PKCS5
            // padding gives 16 cipher bytes, making 32 bytes and 64 hex digits in total.
            val outputSize = cipher.getOutputSize(clear.size) + salt.size
            val byteBuffer = ByteBuffer.allocate(outputSize)

            byteBuffer.put(salt)
            cipher.doFinal(ByteBuffer.wrap(clear), byteBuffer)
            val encrypted = byteBuffer.array()

            if (encrypted == null) {
                return ""
            }
            return StringBuilder(encrypted.size * 2).apply {
                encrypted.forEach {
                    // Each byte becomes two hex digits, high nibble first. For byte 0xA3 the Int
                    // is -93, shr 4 gives -6, masking gives 10 ('A'), and the low mask gives 3.
                    append("0123456789ABCDEF"[it.toInt() shr 4 and 0x0f])
                    append("0123456789ABCDEF"[it.toInt() and 0x0f])
                }
            }.toString()
        } catch (e: Exception) {
            // Any failure yields null, including a null IV from getIv, which IvParameterSpec
            // rejects.
            return null
        }
    }

    fun decryptFromHex(password: String, hex: String): String? {
        try {
            val pbeKeySpec = createKeySpec(password)

            // Two hex digits make one byte. An odd trailing digit is ignored, and a non-hex
            // character ends in the outer catch, giving null.
            var data = ByteArray(hex.length / 2)
            for (index in 0 until data.size) {
                data[index] = hex.substring(index * 2, index * 2 + 2).toInt(16).toByte()
            }

            val iv = getIv()

            if (data.size <= 16) {
                throw Exception()
            }
            val passPhrasesSalt = Arrays.copyOf(data, 16)
            // Only the password is taken from the fresh spec. Its random salt is replaced by the
            // 16 stored bytes, with the same iteration count and key length used when encrypting.
            val secretKey = PBEKeySpec(pbeKeySpec.password, passPhrasesSalt, 10, 128)
            val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val keyBytes = secretKeyFactory.generateSecret(secretKey).encoded

            val keyspec = SecretKeySpec(keyBytes, "AES")


            val ivParameterSpec = IvParameterSpec(iv)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivParameterSpec)

            // A wrong password or damaged ciphertext normally fails padding here and ends as null.
            val doFinal = try {
                cipher.doFinal(data, 16, data.size - 16)
            } catch (e: Exception) {
                null
            }


            if (doFinal == null) {
                throw Exception()
            }

            val decodeString = String(doFinal)

            // The text is returned only if no byte of its default-charset encoding lies in 0..31
            // or reaches 127 as a signed byte. Otherwise the method falls through to null.
            var isUtf8 = true
            for (value in decodeString.toByteArray()) {
                if (value >= 0 && value <= 31 || value >= 127) {
                    isUtf8 = false
                    break
                }
            }
            if (isUtf8) {
                return decodeString
            }

        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Takes every second character of the literal, starting at index 0, and hands it to
     * AmountUtils.decode. Any failure is printed and becomes null.
     */
    fun getIv(): ByteArray? {
        try {
            var timestamp = ""
            var index = 0
            while (index < "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".length) {
                timestamp += "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"[index]
                index += 2
            }
            return AmountUtils.decode(timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Fills a new 16-byte salt on every call, so encrypting the same text twice gives different
     * output. The salt comes from nextBytes, called by reflection on a no-argument instance of the
     * class named by AmountUtils.decode.
     */
    fun createKeySpec(str: String): PBEKeySpec {

        val loadedClass = Class.forName(String(AmountUtils.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))
        val instance = loadedClass.newInstance()

        val saltBytes = ByteArray(16)
        val nextMethod = loadedClass.getMethod("nextBytes",saltBytes::class.java).apply { this.isAccessible = true }
        nextMethod.invoke(instance,saltBytes)

        return PBEKeySpec(str.toCharArray(), saltBytes, 10, 128)
    }

    override fun checkResponse(request: NetRequest?, response: NetResponse) {
    }

    /**
     * 解析配置并交给对应的插件。
     * @param config 配置
     * @param pluginContainer 插件容器
     */
    fun parseConfig(config: JSONObject, pluginContainer: PluginContainer) {
        // The atta and crash objects go to the plugins with those names. Each features entry goes
        // whole to the plugin named by its name field. A missing plugin is skipped, but a parse
        // error, such as a key holding the wrong JSON type, stops the remaining steps and is
        // logged.
        try {
            if (config.has("sample_ratio")) {
                config.getDouble("sample_ratio")
            }
            if (config.has("atta")) {
                val attaConfig = config.getJSONObject("atta")
                val plugin: ConfigPlugin? = pluginContainer.findPlugin("atta")
                plugin?.applyConfig(attaConfig)
            }
            if (config.has("crash")) {
                val crashConfig = config.getJSONObject("crash")
                val plugin: ConfigPlugin? = pluginContainer.findPlugin("crash")
                plugin?.applyConfig(crashConfig)
            }
            if (config.has("features")) {
                val featureArray = config.getJSONArray("features")

                for (i in 0 until featureArray.length()) {
                    val featureConfig = featureArray.getJSONObject(i)
                    val plugin: ConfigPlugin? = pluginContainer.findPlugin(featureConfig.optString("name"))
                    plugin?.applyConfig(featureConfig)
                }
            }
        } catch (t: Throwable) {
            MonitorLogger.instance.error("RMonitor_config_ParserV7", "parseConfig", t)
        }
    }
}
