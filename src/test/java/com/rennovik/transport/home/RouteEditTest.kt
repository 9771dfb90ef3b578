package com.rennovik.transport.home

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.model.RouteListItemBean
import com.rennovik.transport.home.paging.RouteListPagingSource
import com.rennovik.transport.home.vm.RouteModifyViewModel
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

import unnamed.RouteRepository

/**
 * Route edit as the registry builds its view model (RouteRepository over the app's HTTP client): the picked
 * load address and unload stop are saved, and the route list (the manager's paging source) shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RouteEditTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Test
    fun aRouteWithItsLoadAndUnloadAddressesIsSavedAndListed() {
        val api = BackendSession.logIn("13900000021")
        val viewModel = RouteModifyViewModel(SavedStateHandle(), RouteRepository(api))
        viewModel.stationType = MapSelectorType.Load
        viewModel.addStation(AddressDetailModel(AddressLocationModel(28.196, 112.977, "五一广场", "五一大道1号"),
            "3号门", AddressContactsModel("张三", "13900000021")))
        viewModel.stationType = MapSelectorType.Unload
        viewModel.addStation(AddressDetailModel(AddressLocationModel(28.182, 112.962, "橘子洲", "橘子洲头"),
            null, AddressContactsModel("李四", "13900000022")))

        viewModel.addRoute()

        var routes = emptyList<RouteListItemBean>()
        BackendSession.await {
            val page = runBlocking { RouteListPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 10)) }
            routes = (page as PagingSource.LoadResult.Page).data.map { it as RouteListItemBean }
            routes.isNotEmpty()
        }
        val route = routes.single()
        assertEquals("五一广场", route.addressDetail) // the repository sends the origin name as addressDetail
        assertEquals("张三", route.contact)
        assertEquals(listOf("橘子洲"), route.routes!!.map { it.address })
    }
}
