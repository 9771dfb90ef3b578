package com.rennovik.transport.mine

import android.graphics.drawable.BitmapDrawable
import com.transport.ym.personSide.BackendSession
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The Mine tab's header opens the personal-info page, whose 头像 opens the picture selector: the picked picture is
 * uploaded, saved as the account's avatar and fetched from the backend on that page and in the header.
 */
@RunWith(RobolectricTestRunner::class)
class InformationAvatarTest {
    @Before
    fun start() = BackendSession.startApp()

    @Test
    fun aPickedPictureShowsOnThePageAndInTheHeader() {
        val mine = MineTab.open("13900001002")
        MineTab.tap(mine.binding!!.layerHead)
        val page = MineTab.next(InformationActivity::class.java).bindingLazy.value
        MineTab.tap(page.headLayout)
        MineTab.pick(File.createTempFile("avatar", ".png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) })
        BackendSession.await { page.avatarImage.drawable is BitmapDrawable && mine.binding!!.headImg.drawable is BitmapDrawable }
    }
}
