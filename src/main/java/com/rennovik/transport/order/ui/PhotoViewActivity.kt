/*
 * Displays one image whose URL comes from the "imageUrl" intent extra, with a back icon that
 * closes the screen.
 */
package com.rennovik.transport.order.ui

import android.os.Bundle
import android.widget.ImageView
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.ui.widget.TitleLayout
import com.rennovik.transport.order.R
import com.didi.drouter.annotation.Router
import unnamed.click
import unnamed.loadImage

/**
 * 描述：大图查看
 */
@Router(path = "/order/PhotoViewActivity")
class PhotoViewActivity : AppSmartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        // Without the extra, the image view keeps its layout content; if loading fails, it shows
        // the load-fail drawable.
        intent.getStringExtra("imageUrl")?.let {
            val photoView = findViewById<ImageView>(R.id.photoView)
            photoView.loadImage(it, errorResId = R.drawable.vector_drawable_load_fail)
        }
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.ivPublicBack.click {
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
