package com.rennovik.transport.commonly

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.commonly.activity.PickCityActivity
import com.rennovik.transport.commonly.activity.PickRegionActivity
import com.rennovik.transport.commonly.contract.PickCityContract
import com.rennovik.transport.commonly.contract.PickRegionContract
import com.rennovik.transport.commonly.databinding.RegionLayoutBinding
import com.transport.ym.personSide.BackendSession
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The city picker lists the server's cities, its search narrows them, and a tapped city goes back to the
 * caller; the region picker returns the district picked under a province and city.
 */
@RunWith(RobolectricTestRunner::class)
class PickCityRegionTest {
    @Before
    fun start() {
        BackendSession.startApp()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aSearchedCityIsReturnedToTheCaller() {
        BackendSession.logIn("13900001301")
        val app = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(PickCityActivity::class.java,
            PickCityContract().createIntent(app, 1)).setup().get()
        BackendSession.await { picker.cityAdapter.data.isNotEmpty() }
        assertEquals(listOf("长沙市", "武汉市", "株洲市"), picker.cityAdapter.data.map { it.cityName })

        picker.binding.searchLayout.searchInput.setText("wu")
        BackendSession.await { picker.searchAdapter.data.isNotEmpty() }
        assertEquals(listOf("武汉市"), picker.searchAdapter.data.map { it.cityName })
        picker.binding.searchRecyclerView.clickItem(0)

        val city = PickCityContract().parseResult(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("420100", city!!.cityCode)
    }

    @Test
    fun aDistrictPickedUnderAProvinceIsReturned() {
        BackendSession.logIn("13900001302")
        val app = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(PickRegionActivity::class.java,
            PickRegionContract().createIntent(app, 1)).setup().get()
        val layout = picker.binding.regionLayout
        // the screen loads through its refresh layout's automatic refresh, which runs after its animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        BackendSession.await { layout.provinceAdapter.items.size == 2 }
        val columns = RegionLayoutBinding.bind(layout.getChildAt(0))

        columns.provinceRecyclerView.clickItem(1, R.id.tvName) // 湖北省: its first city 武汉市 is picked
        columns.regionRecyclerView.clickItem(1, R.id.tvName) // 东西湖区
        assertEquals("武汉市东西湖区", picker.binding.tvPicked.text.toString())
        picker.binding.tvSure.performClick()

        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("420112", PickRegionContract().parseResult(result.resultCode, result.resultIntent)!!.id)
    }

    private fun RecyclerView.clickItem(position: Int, id: Int = View.NO_ID) {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
