/*
 * A (String) -> Unit function that appends each string it receives to the given list.
 */
package unnamed

import java.util.ArrayList

/**
 * 收集字符串的函数.
 *
 *
 * @param list 收集的字符串集合
 */
internal class StringCollector(private val list: ArrayList<String>) : (String) -> Unit {

    override fun invoke(data: String) {
        list.add(data)
    }
}
