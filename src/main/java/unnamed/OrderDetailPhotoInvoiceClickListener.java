/*
 * Handles two clicks on the order detail screen, chosen by the type passed in: 0 opens the photo
 * viewer on the driver's first car image, and any other value opens the web invoice page for the
 * current order. Both read the order detail from the activity's view model at click time, so they
 * use the latest loaded value and cope with it being null. Navigation goes through RoutePostcard
 * with string route paths.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.rennovik.core.root.model.CarImgBean;
import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.InvoiceInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class OrderDetailPhotoInvoiceClickListener implements View.OnClickListener {
    public final int type;
    public final OrderDetailActivity activity;

    public OrderDetailPhotoInvoiceClickListener(OrderDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String carImgId;
        final OrderDetailActivity orderDetailActivity = this.activity;
        switch (this.type) {
            case 0:
                NullChecks.checkParameter(orderDetailActivity, "this$0");
                OrderDetail detail = orderDetailActivity.getViewModel().getOrderDetail().getValue();
                DriverInfo driverInfo;
                List<CarImgBean> carImg;
                CarImgBean carImgBean;
                // Any missing link leaves carImgId null: no detail, no driver info, no car image
                // list, or an empty list, since getOrNull at index 0 returns null for it.
                if (detail == null || (driverInfo = detail.getDriverInfo()) == null || (carImg = driverInfo.getCarImg()) == null || (carImgBean = CollectionsKt.getOrNull(carImg, 0)) == null) {
                    carImgId = null;
                } else {
                    carImgId = carImgBean.getId();
                }
                // A null or empty id sends a null imageUrl rather than the bare prefix. Otherwise
                // the picture prefix and the id are passed to MiscUtils.concat.
                RoutePostcard.build("/order/PhotoViewActivity").withString("imageUrl", (carImgId == null || carImgId.length() == 0) ? null : MiscUtils.concat(AppUtils2.picturePrefix(), carImgId)).navigate(null, null);
                return;
            default:
                NullChecks.checkParameter(orderDetailActivity, "this$0");
                Pair[] pairs = new Pair[1];
                OrderDetail orderDetail = orderDetailActivity.getViewModel().getOrderDetail().getValue();
                String orderSn;
                if (orderDetail == null) {
                    orderSn = null;
                } else {
                    orderSn = orderDetail.getOrderSn();
                }

                // A missing order number becomes an empty string, so params always carries an
                // orderSn entry.
                if (orderSn == null) {
                    orderSn = "";
                }
                pairs[0] = new Pair<>("orderSn", orderSn);
                HashMap params = MapsKt.hashMapOf(pairs);
                OrderDetail currentDetail = orderDetailActivity.getViewModel().getOrderDetail().getValue();
                InvoiceInfo invoiceInfo;
                Integer drawStatus;
                boolean invoiceDrawn;
                // Only a drawStatus equal to 1 counts as drawn; a null detail, invoice info or
                // status all count as not drawn, and then no invoiceObj entry is added.
                if (currentDetail != null && (invoiceInfo = currentDetail.getInvoiceInfo()) != null && (drawStatus = invoiceInfo.getDrawStatus()) != null && drawStatus.intValue() == 1) {
                    invoiceDrawn = true;
                } else {
                    invoiceDrawn = false;
                }
                if (invoiceDrawn) {
                    // The order detail is read from the view model again here, not reused from
                    // currentDetail.
                    OrderDetail latestDetail = orderDetailActivity.getViewModel().getOrderDetail().getValue();
                    // Gson turns the invoice info into a JSON string; a null invoice info becomes
                    // the text null.
                    String json = new Gson().toJson(latestDetail != null ? latestDetail.getInvoiceInfo() : null);
                    NullChecks.checkExpressionValue(json, "Gson().toJson(viewModel.…etail.value?.invoiceInfo)");
                    params.put("invoiceObj", json);
                }
                RouteRequest request = RoutePostcard.build("/web/WebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://owner.new.cargo.example/#/makeInvoice");
                // params is a HashMap, which is Serializable, so it can go into the bundle as is.
                // The web page receives orderSn and, only when the invoice is drawn, invoiceObj.
                bundle.putSerializable("params", params);
                bundle.putBoolean("showTitleBar", true);
                bundle.putBoolean("showProgress", false);
                request.withBundle(bundle).navigate(null, null);
                return;
        }
    }
}
