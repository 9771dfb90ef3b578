/*
 * Drives the city and region pickers against the stub backend. One test opens PickCityActivity by
 * its route, searches, taps a result and parses the picker's result with PickCityContract. The
 * other opens the region picker from the co-delivery page's start city, picks a province,
 * confirms, and feeds the result back to the main screen. Asynchronous loads are waited on with
 * BackendSession.await, and list taps go through clickItem.
 */
package com.rennovik.transport.commonly

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.commonly.activity.PickCityActivity
import com.rennovik.transport.commonly.activity.PickRegionActivity
import com.rennovik.transport.commonly.contract.PickCityContract
import com.rennovik.transport.commonly.databinding.RegionLayoutBinding
import com.rennovik.transport.home.HomeFragment
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.shipper.ui.MainActivity
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens.layout
import java.time.Duration
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import unnamed.DRouterRequest

/** The city picker lists the server's cities, its search narrows them, and a tapped city goes back to the caller; the
 * co-delivery page's start city opens the region picker, whose city picked under a province becomes the start city. */
@RunWith(RobolectricTestRunner::class)
class PickCityRegionTest {
    @Before fun start() = BackendSession.startApp()
    @After fun stop() = BackendServer.stop()

    @Test
    fun aSearchedCityIsReturnedToTheCaller() {
        BackendSession.logIn("13900001301")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // No tap reaches the city picker: it opens by its route.
        DRouterRequest.build("/commonly/PickCityActivity").putExtra("cityType", 1).start(null, null)
        val picker = Robolectric.buildActivity(PickCityActivity::class.java, app.nextStartedActivity).setup().get()
        // The cities load asynchronously, so the list is read only once it has rows.
        BackendSession.await { picker.cityAdapter.data.isNotEmpty() }
        assertEquals(listOf("长沙市", "武汉市", "株洲市"), picker.cityAdapter.data.map { it.cityName })
        picker.binding.searchLayout.searchInput.setText("wu")
        BackendSession.await { picker.searchAdapter.data.isNotEmpty() }
        assertEquals(listOf("武汉市"), picker.searchAdapter.data.map { it.cityName })
        picker.binding.searchRecyclerView.clickItem(0)
        // parseResult turns the result code and intent that the picker set into the picked city;
        // 420100 is the same code the second test expects for 武汉市.
        val city = PickCityContract().parseResult(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("420100", city!!.cityCode)
    }

    @Test
    fun aCityPickedUnderAProvinceBecomesTheCoDeliveryStartCity() {
        BackendSession.logIn("13900001302")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first() as HomeFragment
        // performClick returns a Boolean, so the block is true as soon as the 专线共配 text is found
        // and clicked; the layout on each try lets the tabs appear.
        BackendSession.await { layout(main.window.decorView); textView(home.requireView(), "专线共配")?.performClick() != null }
        var page: CoDeliveryFragment? = null
        // Retries until the home fragment's children include a CoDeliveryFragment with a created
        // view; page keeps the one found.
        BackendSession.await { layout(main.window.decorView); page = home.childFragmentManager.fragments.firstOrNull { it is CoDeliveryFragment } as CoDeliveryFragment?; page?.view != null }
        val startCity = page!!.requireView().findViewById<TextView>(com.rennovik.transport.home.R.id.tvCoDeliveryStartCity).apply { performClick() }
        val request = shadowOf(main).nextStartedActivityForResult.also { assertEquals(PickRegionActivity::class.java.name, it.intent.component!!.className) }
        val picker = Robolectric.buildActivity(PickRegionActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // its refresh layout's automatic refresh loads it
        BackendSession.await { picker.binding.regionLayout.provinceAdapter.items.size == 2 }
        // getChildAt(0) is the region layout's root view, which the binding wraps to reach the
        // province list.
        RegionLayoutBinding.bind(picker.binding.regionLayout.getChildAt(0)).provinceRecyclerView.clickItem(1, R.id.tvName) // 湖北省: its first city 武汉市 is picked
        picker.binding.tvSure.performClick()
        // Delivers the picker's result to the main screen under the same request intent, and the
        // idle after it lets the page apply it.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("武汉市", startCity.text.toString())
        assertEquals("420100", page!!.viewModel.orderFlow.value.cityInfo.startCity!!.cityCode)
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals text.
     * It returns null when nothing matches, including when root is a single view that does not
     * match.
     */
    private fun textView(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /**
     * Lays the list out first so that the row's view holder exists, clicks the row or the view
     * with id inside it, then idles so the click's effects run before the caller checks them.
     */
    private fun RecyclerView.clickItem(position: Int, id: Int = View.NO_ID) {
        layout(this)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
