package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.core.root.model.Commodity;
import com.rennovik.core.root.model.ExtraService;
import com.rennovik.core.root.model.OrderDetail;

import java.util.List;

/**
 * The order rows' tags, commodity pictures and extra services (OrderItemBaseInfoBindingImpl);
 * FleetTagFactory makes the driver's fleet tags the same way.
 */
public final class OrderBindingAdapters {
    private OrderBindingAdapters() {
    }

    /** A flexbox tag: the text at the size in sp, padded 4dp by 2dp, 8dp from the next tag. */
    public static TextView createTagView(ViewGroup parent, String text, int textColor, Float textSize) {
        Context context = parent.getContext();
        TextView tag = new TextView(context);
        tag.setGravity(Gravity.CENTER);
        tag.setText(text);
        tag.setTextSize(textSize);
        tag.setTextColor(textColor);
        int vertical = ViewUtilsKt.dpToPx(context, 2.0F);
        int horizontal = ViewUtilsKt.dpToPx(context, 4.0F);
        ViewCompat.setPaddingRelative(tag, horizontal, vertical, horizontal, vertical);
        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ViewUtilsKt.dpToPx(context, 4.0F), ViewUtilsKt.dpToPx(context, 8.0F), 0);
        tag.setLayoutParams(params);
        return tag;
    }

    /** A tag as createTagView makes it, on the given background. */
    public static TextView createBackgroundTagView(ViewGroup parent, String text, int textColor, Float textSize,
            int backgroundRes) {
        TextView tag = createTagView(parent, text, textColor, textSize);
        tag.setBackgroundResource(backgroundRes);
        return tag;
    }

    /** The first picture of the commodity at index; the view is gone when there is none. */
    public static void bindCommodityPicture(ImageView view, OrderDetail orderDetail, int index) {
        List<Commodity> commodities = orderDetail != null ? orderDetail.getCommodity() : null;
        Commodity commodity = commodities != null && index < commodities.size() ? commodities.get(index) : null;
        List<String> pictures = commodity != null ? commodity.getPictures() : null;
        String picture = pictures != null && !pictures.isEmpty() ? pictures.get(0) : null;
        if (picture == null || picture.length() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        CommonUtilsKt.loadRoundedImage(view,
                MiscUtils.concat(AppUtils2.picturePrefix(), picture), 4.0F);
    }

    /**
     * The extra-services label and line show only while the order has extra services; the line's
     * text (names, the carrying fee as a link) is set by ItemOrderBaseInfoView.setupData.
     */
    public static void bindOrderExtra(TextView view, OrderDetail orderDetail) {
        List<ExtraService> extras = orderDetail != null ? orderDetail.getExtraService() : null;
        view.setVisibility(extras == null || extras.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
