package com.rennovik.transport.home

import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean
import com.transport.ym.personSide.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.HomeRepository

/**
 * The address book through the app's HomeRepository (as AppComponent builds it): a saved entry is found by
 * the page search, and a deleted one is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AddressBookTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { BackendServer.stop() }
    }

    @Test
    fun aSavedAddressIsFoundByItsContactAndGoneOnceDeleted() = runBlocking {
        val repository = HomeRepository(BackendSession.logIn("13900000041"))
        assertTrue(repository.saveAddressBook(CoDeliveryAddressBookSaveRequestBean("五一广场", "五一大道1号", "五一广场",
            "3号门", "王五", "13900000042", "28.196", "112.977")).isSuccess)

        val found = repository.pageAddressBook(1, 10, "王五").data!!.list!!
        assertEquals(listOf("13900000042"), found.map { it.contactPhone })

        assertTrue(repository.deleteAddressBookItem(found.single().id).isSuccess)
        assertEquals(emptyList<Any>(), repository.pageAddressBook(1, 10, "王五").data!!.list.orEmpty())
    }
}
