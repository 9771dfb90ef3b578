/*
 * Renders a list of upload pictures as 48dp thumbnails with 2dp corners in the pay screen's cargo
 * image row, and hides the row when the list is empty. Tapping a thumbnail opens a preview of all
 * images in the list, starting at the tapped one.
 */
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
        activity.binding.llCargoInfoImages.let { view ->
            view.isVisible = value.isNotEmpty()
            // Old thumbnails are removed first, so each emission replaces the row's content
            // instead of appending to it.
            view.removeAllViews()
            value.forEach { uiModel: UploadPictureUiModel ->
                val imageUrl = uiModel.url
                val imageView = AppCompatImageView(activity)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    activity.dpToPx(48F),
                    activity.dpToPx(48F)
                )
                imageView.loadImage(imageUrl, radius = activity.dpToPx(2F))
                imageView.setOnClick { MediaSelectorHelper.showImagePreview(activity, value.map { it.url }, uiModel.url) }
                view.addView(imageView)
            }
        }
    }
}
