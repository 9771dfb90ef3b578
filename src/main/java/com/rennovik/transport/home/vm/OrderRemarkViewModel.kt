/*
 * Keeps the order remark being edited in remarkFlow and derives two display flows from it: the
 * picture grid and the selectable tag list. The saved-state arguments decide whether tags and
 * pictures are enabled and which remark to start from. Init copies that remark into remarkFlow
 * after the property initializers above it have run.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.OrderRemark
import com.rennovik.transport.home.model.SelectableWrapper
import com.rennovik.transport.home.model.UploadPictureUiModel
import com.rennovik.transport.home.model.selectablelize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import unnamed.AppUtils2

class OrderRemarkViewModel(savedStateHandle: SavedStateHandle) : HttpViewModel() {

    internal val remarkFlow = MutableStateFlow(OrderRemark.DEFAULT)
    val remarkState = remarkFlow.asStateFlow()

    // pictures followed by a camera or add placeholder while fewer than three exist
    val pictureListFlow: Flow<List<UploadPictureUiModel>> =
        remarkFlow.distinctUntilChangedBy { it.images }.map { remark ->
            val ret = remark.images.map {
                UploadPictureUiModel(
                    it,
                    if (it.isNullOrEmpty()) "" else "${AppUtils2.picturePrefix()}$it"
                )
            }
            // For example, no images give only the camera placeholder, two images give three items
            // ending with the add placeholder, and three images give the images alone.
            if (ret.isEmpty()) ret + UploadPictureUiModel.PLACE_HOLDER_CAMERA
            else if (ret.size < 3) ret + UploadPictureUiModel.PLACE_HOLDER_ADD
            else ret
        }

    val remarkTags = listOf(
        "派前电联", "需小推车", "需要装卸",
        "需下地库", "拍照回单", "随到随装",
        "本地车牌", "核酸证明", "排队入仓"
    )

    val selectableTagFlow: Flow<List<SelectableWrapper<String>>> =
        remarkFlow.map { it.remarkTag }.distinctUntilChanged().map { selected ->
            remarkTags.map { it.selectablelize(it, selected.contains(it)) }
        }

    /**
     * Both switches are false when their argument is absent.
     */
    val tagEnabled = savedStateHandle.get<Boolean>("__KEY_TAG_ENABLE") ?: false
    val pictureEnabled = savedStateHandle.get<Boolean>("__KEY_PICTURE_ENABLE") ?: false
    val remark = savedStateHandle.get<OrderRemark>("__KEY_ORDER_REMARK") ?: OrderRemark.DEFAULT

    init {
        remarkFlow.value = remark
    }
}
