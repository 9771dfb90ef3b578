/*
 * Turns pasted free text into a contact and, where possible, a map location for the address
 * selector view model. run marks loading, parses the text into phone, name and keyword, and emits
 * an error status if nothing was recognized. Otherwise it copies the current address detail with
 * new contacts, searches POIs by the keyword, and adds coordinates from the first POI that has a
 * location. Parsing normalizes the text and pulls out a phone. It then takes the shortest word as
 * the name and the longest remaining word as the keyword.
 */
package unnamed

import com.baidu.mapapi.search.poi.PoiResult
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.vm.MapAddressSelectorViewModel
import kotlinx.coroutines.suspendCancellableCoroutine

//智能识别地址功能
class SmartRecognizeAddressJob(
    private val viewModel: MapAddressSelectorViewModel,
    private val input: String?,
) {
    suspend fun run() {
        viewModel.httpStatusFlow.setLoading()
        val recognized = parseRecognizedAddress(input)
        // Data class equality means any result with all three fields null counts as empty, not
        // only the EMPTY instance itself; whitespace-only text after normalization gives exactly
        // that.
        if (recognized == RecognizedAddress.EMPTY) {
            viewModel.httpStatusFlow.emit(
                HttpStatus.ERROR(
                    HttpException(
                        "recognizeError",
                        "无法识别地址，请核对信息",
                    )
                )
            )
            return
        }

        val currentDetail = viewModel.addressDetailFlow.value
        // Contacts are replaced even when name or phone is null.
        val nextDetail = currentDetail.copy(
            contacts = AddressContactsModel(recognized.name, recognized.phone)
        )
        // 如果识别出地址再搜索位置信息
        val firstPoiInfo = recognized.keyword
            ?.takeIf { it.isNotEmpty() }
            ?.let { keyword ->
                val poiSearch = viewModel.poiSearch
                // The listener is registered before searchKeyword so the result callback cannot be
                // missed; the coroutine stays suspended until PoiResultListener resumes the
                // continuation.
                val result = suspendCancellableCoroutine<PoiResult?> { continuation ->
                    poiSearch.setOnGetPoiSearchResultListener(PoiResultListener(continuation))
                    poiSearch.searchKeyword(keyword)
                }
                // Only POIs with a location qualify, because the coordinates are read below
                // without a null check.
                result?.allPoi?.firstOrNull { it.location != null }
            }
        // 把第一个带坐标的 POI 转换为地址位置信息
        val resultDetail = firstPoiInfo?.let {
            nextDetail.copy(
                location = AddressLocationModel(
                    lat = it.location.latitude,
                    lng = it.location.longitude,
                    addressName = it.name,
                    addressDetail = it.address
                )
            )
        } ?: nextDetail
        viewModel.addressDetailFlow.value = resultDetail
        viewModel.loadingFlow.value = false
        viewModel.httpStatusFlow.emit(HttpStatus.COMPLETE)
    }

    private fun parseRecognizedAddress(input: String?): RecognizedAddress {
        if (input.isNullOrBlank()) return RecognizedAddress.EMPTY

        val source = transformationString(input)
        if (source.isEmpty()) return RecognizedAddress.EMPTY

        val phone = AddressTextRules.find(AddressTextRules.PHONE_PATTERNS, source).takeUnless { it.isNullOrEmpty() }
            ?: AddressTextRules.find(AddressTextRules.FALLBACK_PHONE_PATTERNS, source).takeUnless { it.isNullOrEmpty() }
        // Removing the phone keeps its digits from being picked as the name or keyword.
        val withoutPhone = source.replaceIfNotBlank(phone, " ")

        val words = withoutPhone
            .split(" ").filter { it.isNotBlank() }
        // For text "ab cdefg hij", the shortest word is "ab", and it becomes the name. Once "ab"
        // is removed, "cdefg" is the longest remaining word and becomes the keyword. On a length
        // tie the first word wins.
        val shortestWord = words
            .minByOrNull { it.length }
        val withoutShortestWord = withoutPhone
            .replaceIfNotBlank(shortestWord, " ")
        val keyword = withoutShortestWord
            .split(" ").filter { it.isNotBlank() }
            .maxByOrNull { it.length }
        // The name is capped at five characters.
        val name = shortestWord?.take(5)
        return RecognizedAddress(phone, name, keyword)
    }

    // 统一空白、合并电话号码中的分隔符，并把忽略词和标点替换为空格
    private fun transformationString(input: String): String {
        // "\r\n" is replaced before "\n" so a CRLF yields one space. Phones written as
        // "138-1234-5678" or "138 1234 5678" become one digit run that the patterns can match.
        // Later replacements can reintroduce repeated spaces, which the split-and-filter steps
        // tolerate.
        var result = input
            .replace(Regex("\\r\\n"), " ")
            .replace(Regex("\\n"), " ")
            .replace(Regex("\\t"), " ")
            .replace(Regex(" {2,}"), " ")
            .replace(Regex("(\\d{3})-(\\d{4})-(\\d{4})"), "\$1\$2\$3")
            .replace(Regex("(\\d{3}) (\\d{4}) (\\d{4})"), "\$1\$2\$3")
        for (word in AddressTextRules.IGNORED_WORDS) {
            result = result.replace(word, " ", false)
        }
        return result.replace(
            Regex("[`~!@#\$%\uff05^&*()=\\-|{}':;',\\[\\]\\.<>/?~\uff01@#\uffe5\u2026\u2026&*\uff08\uff09\u2014\u2014|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]"),
            " "
        )
    }

    /**
     * The blank guard matters because replacing an empty target would insert the replacement
     * between every character.
     */
    private fun String.replaceIfNotBlank(target: String?, replacement: String): String =
        if (target.isNullOrBlank()) this else replace(target, replacement, false)
}
