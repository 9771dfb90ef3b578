/*
 * Saves two address-book entries through the logged-in client. From the whole-truck page it then
 * opens the address book, searches by contact and taps the single row. HomeTab.answer runs the
 * block on the opened screen and hands its result back, after which the page's load address must
 * carry that contact.
 */
package com.rennovik.transport.home

import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The whole-truck page's 地址簿: a search by contact lists that entry alone; a tap makes it the load address. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    @Before fun start() = BackendSession.startApp()
    @After fun stop() = BackendServer.stop()

    @Test
    fun aSearchedEntryIsPicked() {
        val api = BackendSession.logIn("13900000041")
        // The entries differ only in contact, so only the search can narrow the list to one.
        for (c in listOf("王五", "赵六")) runBlocking { api.postWithBody("resource/addressBook/owner/save", null,
            CoDeliveryAddressBookSaveRequestBean("岳麓山", "岳麓山", null, null, c, "13900000042", "28.196", "112.977")) }
        val (main, page) = HomeTab.open(CargoOrderFragment::class.java)
        Screens.tap(page.binding!!.routesGroup.findViewById(R.id.tvAction))
        HomeTab.answer(main, CoDeliveryAddressBookActivity::class.java) { with(it.binding) {
            etSearchAddress.setText("王五")
            // A single child may be the empty hint, so its id is checked too.
            BackendSession.await { Screens.layout(root); rvAddressBook.childCount == 1 && rvAddressBook.getChildAt(0).id != R.id.tvEmptyHint }
            Screens.tap(rvAddressBook.getChildAt(0))
        } }
        BackendSession.await { page.viewModel.uiState.value.routesInfo.loadAddress?.contacts?.name == "王五" }
    }
}
