/*
 * Keeps a short recent-city history as JSON under historyCity. The new city goes first, followed
 * by stored ones, with duplicates removed by city name.
 */
package unnamed

import com.rennovik.transport.commonly.model.City
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SaveHistoryCitySuspend(
    private val city: City
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // 1. 获取历史记录
            val historyJson = MmkvStore.getString("historyCity")
            val historyList = mutableListOf<City>()

            // 2. 反序列化已有记录
            if (!historyJson.isNullOrEmpty()) {
                val oldList: List<City> = Gson().fromJson(
                    historyJson,
                    object : TypeToken<List<City>>() {}.type
                )
                // Only the first two stored cities are kept, so the saved list holds at most
                // three.
                historyList.addAll(oldList.take(2))
            }

            // 3. 添加新城市
            historyList.add(0, city) // 添加到列表开头

            // 4. 去重（只保留第一次出现的城市）
            val uniqueCities = mutableSetOf<String?>()
            val distinctList = mutableListOf<City>()
            // Example: stored [A,B,C] with new B gives [B,A,B], then [B,A]. The first occurrence
            // wins, which moves the new city to the front.
            historyList.forEach { city ->
                if (uniqueCities.add(city.cityName)) { // add() 返回是否成功添加
                    distinctList.add(city)
                }
            }

            // 5. 保存更新后的列表
            val updatedJson = Gson().toJson(distinctList)
            MmkvStore.put(updatedJson, "historyCity")

        } catch (e: Exception) {
            // Failures are printed and swallowed, so the caller never sees them.
            e.printStackTrace()
        }
    }
}
