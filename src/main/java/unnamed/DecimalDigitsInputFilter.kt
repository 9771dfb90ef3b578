/*
 * Limits typed text so the integer part has at most integerDigits digits and the fractional part
 * at most decimalDigits. filter returns "" to drop the incoming text or null to keep it as typed.
 * If the field already holds a point, the choice rests on the current integer and fractional
 * lengths and where the edit lands. Otherwise the edit is applied to a copy and both parts of that
 * copy are measured.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * @param integerDigits 最大 整数 位数
 * @param decimalDigits 小数 位数限制
 */
class DecimalDigitsInputFilter(private val integerDigits:Int,private val decimalDigits:Int): InputFilter {
    /**
     * @param source 输入的内容
     * @param start 输入的内容 start
     * @param end   输入的内容 end
     * @param dest  输入框原有的内容
     * @param dstart 输入框的内容 start
     * @param dend 输入框的内容 end
     * */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val text = dest?.toString()?:""
        val appendText = source?.toString()
        if(source.isNullOrEmpty()) return null
        val hasDecimalPoint = text.contains(".")
        //是否包含小数点
        return if(hasDecimalPoint) {
            val fragments = text.split(".")
            //按小数点拆分
            if(fragments.size>1){
                val integerFragment =fragments[0]
                val decimalFragment =fragments[1]
                when{
                    // A second point is dropped unless the range being replaced contains the
                    // existing point.
                    appendText?.contains(".") == true && !text.substring(dstart, dend).contains(".") -> ""
                    //整数位数未超出
                    integerFragment.length<=integerDigits -> {
                        val firstDigitsFull = integerFragment.length>=integerDigits
                        // With integerDigits 3 and decimalDigits 2, text "123.45" rejects any
                        // insertion, because both parts are full.
                        if((firstDigitsFull && decimalFragment.length>= decimalDigits)
                            || (firstDigitsFull && dstart <= integerDigits)
                            || (decimalFragment.length>=decimalDigits && dend >integerFragment.length)
                        ){
                            ""
                        }else{
                            null
                        }
                    }
                    else->{
                        null
                    }
                }
            }else{
               null
            }
        }else{
            val result = text.replaceRange(dstart, dend, source.subSequence(start, end))
            // With integerDigits 3, typing "4" after "123" gives "1234". Its part before the point
            // has length 4, so the input is dropped. A typed "." is always let through here.
            if((result.substringBefore(".").length>integerDigits || result.substringAfter(".", "").length>decimalDigits) && appendText!="."){
                ""
            }else {
                null
            }
        }
    }
}
