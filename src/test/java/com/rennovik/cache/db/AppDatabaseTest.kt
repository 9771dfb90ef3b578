/*
 * Tests the Room cache through its DAOs on the instance that AppDatabase.getInstance returns for
 * the Robolectric application. One test stores a login and a user, renames the user, reads both
 * back, then deletes the login and expects the user to be gone as well. The other test stores 25
 * common addresses and reads them back in two pages through the DAO's PagingSource.
 */
package com.rennovik.cache.db

import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.cache.db.entity.User
import com.rennovik.cache.db.entity.UserLoginInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room cache: the logged-in user and the common addresses, as the app stores and reads them. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun storesTheUserUnderItsLoginAndDropsItWithTheLogin() = runBlocking {
        db.commonFleetDao().saveLoginInfo(UserLoginInfo("u1", "token-1", "13800000000", "u1"))
        db.userDao().insertUser(User("u1", "张三", "13800000000", null))
        db.userDao().updateName("李四")
        assertEquals("李四", db.userDao().getUser()?.name)
        assertEquals("token-1", db.commonFleetDao().getLoginInfo()?.token)

        db.commonFleetDao().deleteLoginInfo()
        // Only the login row is deleted here, so a null user shows that dropping the login also
        // drops the user stored under it.
        assertNull(db.userDao().getUser())
    }

    @Test
    fun pagesTheCommonAddresses() = runBlocking {
        val addresses = (1..25).map { CommonAddress("a$it", 28.2, 112.9, "地址$it", "详细$it", "联系人", "13800000000", "路$it") }
        db.commonAddressDao().insertCommonAddresses(addresses)
        val source = db.commonAddressDao().getCommonAddresses()
        // A Refresh load with a null key and a load size of 20 returns the first page, which holds
        // 20 of the 25 stored rows.
        val first = source.load(PagingSource.LoadParams.Refresh<Int>(null, 20)) as PagingSource.LoadResult.Page
        assertEquals(20, first.data.size)
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 20)) as PagingSource.LoadResult.Page
        // The Append load starts at the first page's nextKey and returns the remaining 25 - 20 = 5
        // rows, a21 to a25, in the order they were inserted.
        assertEquals(listOf("a21", "a22", "a23", "a24", "a25"), next.data.map { it.id })
    }
}
