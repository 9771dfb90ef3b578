package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.FlowCollector

class ImagesListCollector(val activity: CargoOrderPayActivity) :
    FlowCollector<List<UploadPictureUiModel>> {

    override suspend fun emit(
        value: List<UploadPictureUiModel>
    ) {
        activity.binding.imagesLayout.let { view ->
            view.isVisible = value.isNotEmpty()
            // Children are rebuilt on every emission, so old thumbnails never pile up.
            view.removeAllViews()
            value.forEach { uiModel: UploadPictureUiModel ->
                val imageUrl = uiModel.url
                val imageView = AppCompatImageView(activity)
                // Thumbnails are 48dp squares with 2dp rounded corners.
                imageView.layoutParams = ViewGroup.LayoutParams(
                    activity.dpToInt(48F),
                    activity.dpToInt(48F)
                )
                imageView.loadImageCorner(imageUrl, radius = activity.dpToInt(2F))
                // Each listener gets the full list and its own item.
                imageView.setOnClick(ImageClickListener(activity, value, uiModel))
                view.addView(imageView)
            }
        }
    }
}
