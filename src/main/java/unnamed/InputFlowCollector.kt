/*
 * Turns an EditText's text into a Flow: the current text is sent first, then each change reported
 * by onTextChanged, and the watcher is removed when collection ends. Later changes use trySend,
 * which does not suspend, so a change may be dropped if the channel buffer is full.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

/**
 * 以Flow形式收集[EditText]的文字输入：先发送当前文本，之后每次文字变化时发送新文本，收集结束时移除监听。
 */
fun EditText.inputFlow() = channelFlow { collectInputFlow(this@inputFlow) }

/**
 * 发送当前文本，在[EditText]上增加[TextWatcher]转发每次文字变化，并通过[awaitClose]移除监听。
 *
 * @param editText 被监听的文本组件
 */
private suspend fun ProducerScope<String?>.collectInputFlow(editText: EditText) {
    // 先发送当前文本
    val value: String? = editText.text?.toString()
    send(value)

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s?.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    editText.addTextChangedListener(textWatcher)

    // awaitClose keeps the producer suspended until the collector cancels; without it, the channel
    // would close at once and later trySend calls would fail.
    awaitClose { editText.removeTextChangedListener(textWatcher) }
}
