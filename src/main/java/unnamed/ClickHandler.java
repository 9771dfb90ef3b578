/*
 * One click listener serves several screens: kind selects the action, and target must be of the
 * type that case casts to, or the click throws ClassCastException. Kinds 0 to 5 map to fixed
 * targets, and any other value falls through to the agreement screen, which is finished.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.mine.SettingActivity;
import com.rennovik.transport.mine.vm.SettingViewModel;
import com.rennovik.transport.mine.widget.SelectCityBottomDialog;
import com.rennovik.transport.order.ui.PhotoViewActivity;
import com.rennovik.transport.order.widget.AppendMoneyDialog;
import com.rennovik.transport.order.widget.ItemOrderBaseInfoView;
import com.rennovik.transport.shipper.ui.AgreementActivity;
import com.rennovik.transport.shipper.ui.SplashActivity;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind; // 这里用于标记使用哪个实现方法

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SettingActivity clicker = (SettingActivity) target;
                SettingViewModel viewModel = clicker.getViewModelLazy().getValue();
                // The counter lives in the view model, so it keeps growing across clicks for as
                // long as that view model is kept.
                viewModel.setClickCount(viewModel.getClickCount() + 1);
                // 点击次数达到 5 次后打开 Chuck 页面
                if (viewModel.getClickCount() >= 5) {
                    // Because the test is >=, every click after the fifth navigates again: counts
                    // 5, 6 and 7 each call navigate.
                    Router.build("/app/ChuckActivity").navigate(null, null);
                }
                break;
            case 1:
                SelectCityBottomDialog clicker1 = (SelectCityBottomDialog) target;
                clicker1.dismissAllowingStateLoss();
                break;
            case 2:
                PhotoViewActivity clicker2 = (PhotoViewActivity) target;
                clicker2.finish();
                break;
            case 3:
                AppendMoneyDialog clicker3 = (AppendMoneyDialog) target;
                clicker3.dismiss();
                break;
            case 4:
                ItemOrderBaseInfoView clicker4 = (ItemOrderBaseInfoView) target;
                kotlin.jvm.functions.Function1<OrderActionType, kotlin.Unit> listener = clicker4.getItemClickListener();
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.invoke(OrderActionType.COLLECTION);
                }
                break;
            case 5:
                ((SplashActivity) target).openPrivacyPolicy();
                break;
            // Every kind other than 0 to 5, including negative values, lands here.
            default:
                AgreementActivity clicker6 = (AgreementActivity) target;
                clicker6.finish();
                break;
        }
    }
}
