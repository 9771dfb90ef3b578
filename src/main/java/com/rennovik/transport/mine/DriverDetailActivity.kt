/*
 * Shows one driver's details through data binding, and lets the user call the driver or open a
 * full-screen picture. onCreate sets the layout, wires the clicks, then starts collecting the view
 * model's ticketState. Each ticket it emits, null included, goes straight to the binding. The
 * click handlers read the ticket current at tap time instead of keeping their own copy.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.mine.databinding.ActivityDriverDetailBinding
import com.rennovik.transport.mine.vm.DriverDetailViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lxj.xpopup.XPopup
import com.rennovik.transport.mine.model.DriverTicket
import unnamed.AppUtils
import unnamed.ImageViewerLoader
import unnamed.bindClickListener

/**
 * 查看司机详情
 */

@Router(path = "/mine/DriverDetailActivity")
@AndroidEntryPoint
class DriverDetailActivity : Hilt_DriverDetailActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    val binding by lazy {
        ActivityDriverDetailBinding.inflate(
            layoutInflater, null, false
        )
    }

    val viewModel: DriverDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initListener()
        initObserver()
    }

    private fun initListener() {
        // 返回按钮
        binding.titleLayout.ivPublicBack.bindClickListener {
            // Ignores taps while the screen is closing.
            if (this@DriverDetailActivity.isFinishing) {
                return@bindClickListener
            }
            this@DriverDetailActivity.finish()
        }
        // 拨打电话
        binding.llCall.bindClickListener {
            if (this@DriverDetailActivity.isFinishing) {
                return@bindClickListener
            }
            // The number is the shown driver's.
            AppUtils.callPhone(this@DriverDetailActivity) { viewModel.ticketState.value?.phone.orEmpty() }
        }

        // 查看大图
        binding.imgCarPicture.bindClickListener {
            if (this@DriverDetailActivity.isFinishing) {
                return@bindClickListener
            }
            // Does nothing until a ticket with a non-null headUrl has arrived.
            viewModel.ticketState.value?.headUrl?.let { it1 -> showImage(it1) }

        }
    }

    private fun initObserver() {
        // 监听司机信息变化
        viewModel.ticketState.onEach { prop ->
            updateTicketUI(prop)
        }.launchIn(lifecycleScope)
    }

    private fun updateTicketUI(ticket: DriverTicket?) {
        // A null ticket is assigned as well, leaving the layout to show its empty values.
        binding.driverTicket = ticket
    }

    private fun showImage(url: String) {
        // The viewer opens from imgCarPicture and loads the url through ImageViewerLoader.
        XPopup.Builder(this).asImageViewer(binding.imgCarPicture, url, ImageViewerLoader()).show()
    }
}
