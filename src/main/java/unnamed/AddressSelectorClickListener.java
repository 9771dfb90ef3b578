/*
 * Handles clicks in the map address picker. Action 0 asks the view model to reset the location.
 * Any other action checks the selected address: it needs a location, and a contact phone of at
 * least 11 characters unless the view model reports no contact is needed. It then returns the
 * address to the caller and closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennovik.transport.home.activity.MapAddressSelectorActivity;
import com.rennovik.transport.home.model.AddressContactsModel;
import com.rennovik.transport.home.model.AddressDetailModel;
import com.rennovik.transport.home.vm.MapAddressSelectorViewModel;

/**
 * 地址选择
 */
public final class AddressSelectorClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 resets the location, and any other value confirms the
     * selection.
     */
    public final int action;
    public final MapAddressSelectorActivity activity;

    public AddressSelectorClickListener(MapAddressSelectorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String phoneNumber = null;
        MapAddressSelectorActivity activity = this.activity;
        switch (this.action) {
            case 0:
                NullChecks.checkParameter(activity, "this$0");
                MapAddressSelectorViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                viewModel.resetLocation();
                return;
            default:
                NullChecks.checkParameter(activity, "this$0");
                // Reads the address currently held in the view model's state; the checks below run
                // on this value.
                AddressDetailModel address = activity.getViewModel().getAddressDetailState().getValue();
                if (address.getLocation() == null) {
                    ToastUtils.showActivityToast(activity, "请选择地址");
                    return;
                }
                // The phone checks are skipped entirely when getWithoutContact() is true, so such
                // addresses need only a location.
                if (!activity.getViewModel().getWithoutContact()) {
                    AddressContactsModel contacts = address.getContacts();
                    if (contacts != null) {
                        phoneNumber = contacts.getPhoneNumber();
                    }
                    if (phoneNumber == null || phoneNumber.length() == 0) {
                        ToastUtils.showActivityToast(activity, "请填写联系电话");
                        return;
                    } else if (phoneNumber.length() < 11) {
                        ToastUtils.showActivityToast(activity, "请输入正确联系电话");
                        return;
                    }
                }
                // The caller reads the address back under this exact extra key.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("__KEY_SELECTED_MAP_ADDRESS", address));
                // finish() follows setResult so the calling screen receives RESULT_OK with the
                // address when this activity closes.
                activity.finish();
                return;
        }
    }
}
