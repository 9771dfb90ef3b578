/*
 * Click handler for three controls of the receive-order detail screen, chosen by actionId. Each
 * action reads the current order detail from the screen's view model and navigates through Router.
 * Action 0 opens a photo viewer on the driver's first car image. Action 1 opens the make-invoice
 * web page with the order number, and also sends the invoice as JSON when its draw status is 1.
 * Any other value opens the cold-chain web page, or only shows a toast when no order is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.rennovik.core.root.model.CarImgBean;
import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.InvoiceInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveOrderClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReceiveOrderDetailActivity activity;

    public ReceiveOrderClickListener(ReceiveOrderDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CarImgBean carImageBean;
        OrderDetail latestOrder;
        InvoiceInfo invoiceInfo;
        Integer drawStatus;
        switch (this.actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                OrderDetail orderDetail = this.activity.getViewModel().getOrderDetail().getValue();
                DriverInfo driverInfo;
                List<CarImgBean> carImg;
                String id;
                // A null at any step (order, driver info, car image list, or first entry,
                // including an empty list through getOrNull) leaves id null.
                if (orderDetail != null && (driverInfo = orderDetail.getDriverInfo()) != null
                        && (carImg = driverInfo.getCarImg()) != null
                        && (carImageBean = CollectionsKt.getOrNull(carImg, 0)) != null) {
                    id = carImageBean.getId();
                } else {
                    id = null;
                }
                // A null or empty id sends a null imageUrl rather than the bare prefix; id "abc"
                // becomes the picture prefix followed by "abc".
                Router.build("/order/PhotoViewActivity").withString("imageUrl",
                        (id == null || id.length() == 0) ? null
                                : MiscUtils.concat(AppUtils2.picturePrefix(), id))
                        .navigate(null, null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Pair<String, String>[] pairArray = new Pair[1];
                OrderDetail order = this.activity.getViewModel().getOrderDetail().getValue();
                String orderSn = order != null ? order.getOrderSn() : null;
                // A missing order or order number is sent as an empty string, so the orderSn key
                // is always present for this page.
                pairArray[0] = new Pair<String, String>("orderSn", orderSn == null ? "" : orderSn);
                HashMap<String, String> params = MapsKt.hashMapOf(pairArray);
                OrderDetail orderDetail = this.activity.getViewModel().getOrderDetail().getValue();
                // drawStatus is a boxed Integer, and it is null-checked before the == 1 comparison
                // unboxes it.
                boolean flag = orderDetail != null && (invoiceInfo = orderDetail.getInvoiceInfo()) != null && (drawStatus = invoiceInfo.getDrawStatus()) != null && drawStatus == 1;
                if (flag) {
                    Gson gson = new Gson();
                    latestOrder = this.activity.getViewModel().getOrderDetail().getValue();
                    // Gson turns a null invoice into the text "null", so invoiceJson itself is
                    // never null.
                    String invoiceJson = gson.toJson(latestOrder != null ? latestOrder.getInvoiceInfo() : null);
                    Intrinsics.checkNotNullExpressionValue(invoiceJson, "Gson().toJson(viewModel.\u2026etail.value?.invoiceInfo)");
                    params.put("invoiceObj", invoiceJson);
                }
                DRouterRequest builder = Router.build("/web/WebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://owner.freight.example/#/makeInvoice");
                // HashMap is Serializable, which putSerializable requires.
                bundle.putSerializable("params", params);
                bundle.putBoolean("showTitleBar", true);
                bundle.putBoolean("showProgress", false);
                builder.withBundle(bundle).navigate(null, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Unlike action 1, this path needs a loaded order; the order number it sends may
                // still be null.
                if (this.activity.getViewModel().getOrderDetail().getValue() != null) {
                    Pair<String, String>[] pairArray = new Pair[1];
                    latestOrder = this.activity.getViewModel().getOrderDetail().getValue();
                    // Throws NullPointerException if the value read here is null, even though the
                    // check above passed.
                    Intrinsics.checkNotNull(latestOrder);
                    pairArray[0] = new Pair<String, String>("orderSn", latestOrder.getOrderSn());
                    HashMap<String, String> params = MapsKt.hashMapOf(pairArray);
                    DRouterRequest builder = Router.build("/web/WebActivity");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://owner.freight.example/#/coldChain");
                    bundle.putSerializable("params", params);
                    bundle.putBoolean("showTitleBar", true);
                    bundle.putBoolean("showProgress", false);
                    builder.withBundle(bundle).navigate(null, null);
                } else {
                    this.activity.showToast("订单号不存在");
                }
            }
        }
    }
}
