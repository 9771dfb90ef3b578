/*
 * Static helpers exposed to Java through @JvmStatic: measure specs and percentage sizing, content
 * size and offset arithmetic, drawable tinting and ARGB blending, a bit-mask test, a parser that
 * turns a push Intent's extras into a DataMessage, and two data-binding adapters that write a
 * RouteBean's address into a TextView. None of them keeps state, and each works only on its
 * arguments, the view tree or the display metrics.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.math.MathUtils
import androidx.databinding.BindingAdapter
import com.rennovik.transport.home.model.RouteBean
import com.hihonor.push.sdk.bean.DataMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * The Kotlin half of ViewUtils (the class callers use, in ViewUtils.java, hands the called
 * members on here): measuring, colour and route-text helpers and the push data-message parser.
 * Its permission mapping and filter are in ViewUtilsLibraryParts and ViewUtils.
 */
class ViewUtilsKotlin {
    companion object {
        /**
         * The size is an upper bound in pixels, so the child may measure smaller but not larger.
         */
        @JvmStatic
        fun atMostMeasureSpec(size: Int): Int{
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)
        }

        /**
         * Returns width and height in pixels, each -1 when its attribute is empty, has no
         * recognised suffix or its number does not parse. The number is a fraction, not a percent:
         * on a 1080 px wide screen "0.5sw" gives 540, and "0.5pw" with parentWidth 400 gives 200.
         * Suffixes match regardless of case, and the result is truncated by toInt.
         */
        @JvmStatic
        fun computePercentSize(
            view: View,
            widthAttr: String?,
            heightAttr: String?,
            parentWidth: Int,
            parentHeight: Int
        ): IntArray {
            val size = intArrayOf(-1, -1)
            // 宽高都为空，直接返回
            if (widthAttr.isNullOrEmpty() && heightAttr.isNullOrEmpty()) {
                return size
            }
            if (!widthAttr.isNullOrEmpty()) {
                // sw is tested first, so an attribute holding both suffixes has only sw removed,
                // the leftover pw makes the parse fail, and the width stays -1.
                if (widthAttr.contains("sw", ignoreCase = true)) {
                    // 取出百分比
                    val percent = widthAttr
                        .replace("sw", "", ignoreCase = true)
                        .toFloatOrNull()
                    if (percent != null) {
                        val screenWidth = view.context.resources.displayMetrics.widthPixels
                        size[0] = (screenWidth * percent).toInt()
                    }
                } else if (widthAttr.contains("pw", ignoreCase = true)) {
                    // 取出百分比
                    val percent = widthAttr
                        .replace("pw", "", ignoreCase = true)
                        .toFloatOrNull()
                    if (percent != null) {
                        size[0] = (parentWidth * percent).toInt()
                    }
                }
            }

            if (!heightAttr.isNullOrEmpty()) {
                if (heightAttr.contains("sh", ignoreCase = true)) {
                    // 取出百分比
                    val percent = heightAttr
                        .replace("sh", "", ignoreCase = true)
                        .toFloatOrNull()
                    if (percent != null) {
                        val screenHeight = view.context.resources.displayMetrics.heightPixels
                        size[1] = (screenHeight * percent).toInt()
                    }
                } else if (heightAttr.contains("ph", ignoreCase = true)) {
                    // 取出百分比
                    val percent = heightAttr
                        .replace("ph", "", ignoreCase = true)
                        .toFloatOrNull()
                    if (percent != null) {
                        size[1] = (parentHeight * percent).toInt()
                    }
                }
            }
            return size
        }

        /**
         * Wrapping and then mutating gives the drawable its own state, so the tint does not spread
         * to other drawables from the same resource. A null input comes back as null, and the
         * result may be a different object from the one passed in.
         */
        @JvmStatic
        fun tintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable? {
            var thisDrawable = drawable
            if (null == drawable) {
                return drawable
            }
            thisDrawable = DrawableCompat.wrap(drawable)
            thisDrawable = thisDrawable.mutate()
            DrawableCompat.setTint(thisDrawable, color)
            return thisDrawable
        }


        /**
         * 混合颜色
         *
         * @param factor 因子
         * @param start  开始颜色
         * @param end    结束颜色
         * @return 混合后的颜色
         */
        @JvmStatic
        @ColorInt
        fun blendColor(@FloatRange(from = 0.0, to = 1.0) factor: Float, @ColorInt start: Int, @ColorInt end: Int): Int {
            // Each ARGB channel moves linearly from start toward end, with the step truncated
            // toward the start value. For example, factor 0.5 from opaque black 0xFF000000 to
            // opaque white 0xFFFFFFFF keeps alpha 255 and gives each colour 0 + (255 ×
            // 0.5).toInt() = 127, so the result is 0xFF7F7F7F.
            val fraction = MathUtils.clamp(factor, 0f, 1f)
            val sa = Color.alpha(start)
            val sr = Color.red(start)
            val sg = Color.green(start)
            val sb = Color.blue(start)
            val ea = Color.alpha(end)
            val er = Color.red(end)
            val eg = Color.green(end)
            val eb = Color.blue(end)
            val a = (sa + ((ea - sa) * fraction).toInt()) shl 24
            val r = (sr + ((er - sr) * fraction).toInt()) shl 16
            val g = (sg + ((eg - sg) * fraction).toInt()) shl 8
            val b = sb + ((eb - sb) * fraction).toInt()
            return a or r or g or b
        }


        /**
         * 刚好匹配，单位是像素px
         *
         * @param size 尺寸
         * @return 测量规格
         */
        @JvmStatic
        fun exactMeasureSpec(size: Int): Int {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        }

        /**
         * 获取子View
         *
         * @param pos  位置
         * @param view 视图
         * @return 子View
         */
        @JvmStatic
        fun getChildOrSelf(pos: Int, view: View): View? {
            // A plain View is returned whatever pos is. A ViewGroup never returns itself, only the
            // child at pos, or null when pos is outside 0 until childCount.
            if (view !is ViewGroup) {
                return view
            }
            return if (pos >= 0 && pos < view.childCount) {
                view.getChildAt(pos)
            } else null
        }

        /**
         * 获取屏幕密度
         *
         * @return 屏幕密度
         */
        @JvmStatic
        fun getScreenDensity(): Float {
            // Resources.getSystem() reads the system display metrics, not those of an app context,
            // so a density set through a context's configuration is not seen.
            return Resources.getSystem().displayMetrics.density
        }

        /**
         * 累计方式获取到父子布局offset
         *
         * @param view   当前的 View
         * @param parent 最父父布局,不在其累计范围之内
         * @param rect   累计的区域
         */
        @JvmStatic
        fun accumulateOffsetToParent(view: View, parent: View?, rect: Rect) {
            // Adds the view's left and top, which are relative to its own parent, and climbs one
            // level per call until the next ancestor is parent; parent's own offset is never
            // added. With a null or non-ancestor parent, climbing stops only where the parent is
            // no longer a View. For example, a view at (10, 20) in a group at (5, 5) inside parent
            // adds 15 to rect.left and 25 to rect.top.
            val viewParent = view.parent
            if (viewParent is View) {
                // 坐标修改
                rect.left += view.left
                rect.top += view.top
                if (viewParent != parent) {
                    accumulateOffsetToParent(viewParent as View, parent, rect)
                }
            }
        }


        /**
         * 获取内容的高度
         *
         * @param view 视图
         * @return 内容高度
         */
        @JvmStatic
        fun getContentHeight(view: View): Int {
            // Uses the measured size, so the value holds only after a measure pass; before that it
            // is 0 minus the padding.
            return view.measuredHeight - view.paddingTop - view.paddingBottom
        }

        /**
         * 获取内容的宽度
         *
         * @param view 视图
         * @return 内容宽度
         */
        @JvmStatic
        fun getContentWidth(view: View): Int {
            return view.measuredWidth - view.paddingLeft - view.paddingRight
        }

        /**
         * 判断 flag 是否包含 otherFlags
         *
         * @param flag       flag
         * @param otherFlags other flag
         * @return true 包含，false 不包含
         */
        @JvmStatic
        fun isMaskMatch(flag: Int, otherFlags: Int): Boolean {
            // 1、任一为0，不匹配
            if (flag == 0 || otherFlags == 0) {
                return false
            }
            // 2、都为0
            if (flag == 0 && otherFlags == 0) {
                return true
            }
            // 3、均不为0，一正一负时不匹配
            if (!(flag > 0 && otherFlags > 0) && !(flag < 0 && otherFlags < 0)) {
                return false
            }
            // 4、符号相同时，flag 是否具有 otherFlags 的全部位
            return (flag and otherFlags) == otherFlags
        }

        /**
         * Parser data message from intent.
         *
         * @param data Intent
         * @return DataMessage.
         */
        @JvmStatic
        fun parseDataMessage(data: Intent?): DataMessage? {
            // Returns null for a null intent, for content that is missing, empty or lacks a
            // non-empty "data" field, and for content that is not JSON. Parse failures are logged,
            // not thrown.
            if (data == null) {
                return null
            }
            // 1. remote data message.
            try {
                var msgId: Long = 0
                // Each extra is read in its own try, so a failed read only leaves msgId at 0 or
                // the content null, and parsing goes on.
                try {
                    msgId = data.getLongExtra("msg_id", 0)
                } catch (e: Exception) {
                    HonorPushLog.logLongMessage("PassByMsgIntentParser", "parserMsgId", e)
                }
                var msgContent: ByteArray? = null
                try {
                    msgContent = data.getByteArrayExtra("msg_content")
                } catch (e: Exception) {
                    HonorPushLog.logLongMessage("PassByMsgIntentParser", "parseMsgContent", e)
                }
                // The bytes are decoded as UTF-8, and a missing byte array gives null here.
                val decrypted = msgContent?.toString(Charsets.UTF_8)
                // The content must be non-empty JSON text, or no message is built.
                if (TextUtils.isEmpty(decrypted)) {
                    return null
                }
                val json = JSONObject(decrypted)
                // optString yields an empty string when the key is absent, which the next check
                // turns into null.
                val dataStr = json.optString("data")
                if (TextUtils.isEmpty(dataStr)) {
                    return null
                }
                val message = DataMessage()
                message.a = msgId
                message.b = dataStr
                return message
            } catch (e: JSONException) {
                HonorPushLog.logMessage("parse remote json data message error.")
            } catch (e: java.lang.Exception) {
                HonorPushLog.logMessage("parse remote data message error.")
            }
            return null
        }

        /**
         * 地点标题
         */
        @JvmStatic
        @BindingAdapter("unloadAddressDetail")
        fun bindAddressDetail(tv: TextView, bean: RouteBean?) {
            // Writes addressDetailTitle, a line break, "contact/" when a contact name is present,
            // then the phone and two trailing spaces. For example, contact "A" and phone "123"
            // give "\nA/123  " after the title, and with no contact just "\n123  ". A null bean
            // leaves the text unchanged.
            val contactName = bean?.contact
            val isNotEmpty = contactName != null && contactName.isNotEmpty()
            val contactNameEnd = if (isNotEmpty) {
                "${bean?.contact}/"
            } else {
                ""
            }
            bean?.let {
                tv.text = "${it.addressDetailTitle}\n$contactNameEnd${it.contactPhone}  "
            }
        }

        /**
         * 地点内容
         */
        @JvmStatic
        @BindingAdapter("unloadAddressTitle")
        fun bindAddressTitle(tv: TextView, bean: RouteBean?) {
            // Puts the road name in parentheses after addressDetail when one is present, so "X"
            // and "Y" give "X(Y)". Unlike bindAddressDetail, a null bean sets an empty text.
            val sb = StringBuilder(bean?.addressDetail ?: "")
            val roadName = bean?.roadName
            val isNotEmpty = roadName != null && roadName.isNotEmpty()
            if (isNotEmpty) {
                sb.append("(")
                sb.append(bean?.roadName)
                sb.append(")")
            }
            tv.text = sb
        }
    }

}
