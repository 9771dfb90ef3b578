package com.rennovik.transport.mine

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.transport.ym.personSide.BackendSession
import com.transport.ym.personSide.Screens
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
        Screens.tap(mine.binding!!.layerHead)
        val page = Screens.started(InformationActivity::class.java).bindingLazy.value
        Screens.tap(page.headLayout)
        // A red picture the size of the avatar views (48 dp), which shows it as it is.
        val red = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 48, 48, IntArray(48 * 48) { 0xFF0000 }, 0, 48) }
        MineTab.pick(File.createTempFile("avatar", ".png").apply { ImageIO.write(red, "png", this) })
        val showsIt = { image: ImageView -> (image.drawable as? BitmapDrawable)?.bitmap?.getPixel(24, 24) == Color.RED }
        BackendSession.await { showsIt(page.avatarImage) && showsIt(mine.binding!!.headImg) }
    }
}
