/*
 * Implements several unrelated UI callback interfaces in one class, each casting target to the
 * screen or popup it expects and then acting on that screen's view model or views. The
 * constructor's kind only matters for refresh, where it picks which screen's list adapter to
 * reload. A callback fired on an instance whose target has a different type fails with a
 * ClassCastException. Each instance must therefore be built with the target that matches the
 * listener role it is registered for.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.ui.popup.ApkUpdatePopup
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.model.JointOrderPayUiEvent
import com.rennovik.transport.message.SysMessageActivity
import com.rennovik.transport.mine.FavoritesDriverListActivity
import com.rennovik.transport.mine.FleetDriverListActivity
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.fragment.MineFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.suke.widget.SwitchButton
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClickListenerAdapter(val target: Any, val kind: Int) : RefreshListener,
    SwitchButton.OnCheckedChangeListener, PayTypePopup.OnPayTypeSelectListener, RefreshHandler,
    OnBannerListener<Any?>, ConfirmPopup.OnConfirmListener {

    /**
     * Banner data is compared against drawable resource ids, so banner items must be those ids;
     * any other value does nothing.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val fragment = target as MineFragment
        when (data) {
            R.drawable.pic_banner01 -> {
                Router.build("/mine/EnterpriseUseCarActivity").navigate(null, null)
            }
            R.drawable.pic_banner02 -> {
            }
            R.drawable.pic_banner03 -> {
                Log.d("AppSmartFragment", "initView: 8888888888888888888")
                // Runs on the fragment's lifecycle scope, so the work is cancelled with the
                // fragment, and switches to the IO dispatcher; any failure is logged instead of
                // thrown.
                fragment.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        kotlin.runCatching {
                            Log.d("AppSmartFragment", "initView: 99999999999999")
                        }.onFailure {
                            it.printStackTrace()
                            Log.d("AppSmartFragment", "initView: "+it.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        val viewModel = (target as CargoOrderPayActivity).viewModel
        // retry until the compare-and-set wins against concurrent updates
        while (true) {
            val currentState = viewModel.orderState.value
            // Only isChecked changes; every other field of the order state is copied unchanged.
            val newState = currentState?.copy(isChecked = isChecked)
            if (viewModel.orderState.compareAndSet(currentState, newState)) {
                break
            }
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // Kind 3 reloads the system message list and 4 the favorites list; every other kind value
        // falls through to the fleet driver list.
        when (kind) {
            3 -> (target as SysMessageActivity).adapter.refresh()
            4 -> (target as FavoritesDriverListActivity).driverAdapter.refresh()
            else -> (target as FleetDriverListActivity).adapter.refresh()
        }
    }

    override fun onPayTypeSelected(payType: Int) {
        val viewModel = (target as JointOrderPayActivity).viewModel
        // With no order state yet, the selection is dropped and no payment order is saved.
        val model = viewModel.orderState.value ?: return
        val priceDetail = model.orderPriceDetail
        val orderMoney = priceDetail?.myPriceAmount.toDoubleOrZero()
        val taxPrice = priceDetail?.taxPrice.toDoubleOrZero()
        viewModel.viewModelScope.launch {
            // The save runs inside the view model's scope; if get() yields null, no QR code event
            // is sent.
            val qrCodeInfo = viewModel.repository.savePayOrder(
                model.orderNumber,
                model.mainAccountId,
                payType,
                orderMoney,
                taxPrice
            ).get() ?: return@launch
            viewModel.trySend(
                JointOrderPayUiEvent.QrCodeShow(
                    qrCodeInfo.url,
                    payType
                )
            )
        }
    }

    override fun onConfirm() {
        val popup = target as ApkUpdatePopup
        val context = popup.hostContext
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI points the settings screen at this app's own details page.
            intent.data = Uri.fromParts("package", context.packageName, null)
            // Lets the start succeed even when hostContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
