package unnamed;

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
     * action 0 resets the map location; any other value validates the selection and returns it.
     */
    public final int action;
    public final MapAddressSelectorActivity activity;

    public AddressSelectorClickListener(MapAddressSelectorActivity mapAddressSelectorActivity, int i) {
        this.action = i;
        this.activity = mapAddressSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        String phoneNumber = null;
        MapAddressSelectorActivity mapAddressSelectorActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MapAddressSelectorActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(mapAddressSelectorActivity, "this$0");
                MapAddressSelectorViewModel viewModel = mapAddressSelectorActivity.getViewModel();
                viewModel.getClass();
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared.
                viewModel.resetLocation();
                return;
            default:
                int i2 = MapAddressSelectorActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(mapAddressSelectorActivity, "this$0");
                AddressDetailModel addressDetailModel = (AddressDetailModel) mapAddressSelectorActivity.getViewModel().getAddressDetailState().getValue();
                if (addressDetailModel.getLocation() == null) {
                    ToastUtils.showActivityToast(mapAddressSelectorActivity, "请选择地址");
                    return;
                }
                // When withoutContact is set, the phone checks are skipped entirely.
                if (!mapAddressSelectorActivity.getViewModel().getWithoutContact()) {
                    AddressContactsModel contacts = addressDetailModel.getContacts();
                    if (contacts != null) {
                        phoneNumber = contacts.getPhoneNumber();
                    }
                    // A missing or empty phone is rejected first. After that only the length is
                    // checked, so an entry of 10 characters fails and digits are never verified.
                    if (phoneNumber == null || phoneNumber.length() == 0) {
                        ToastUtils.showActivityToast(mapAddressSelectorActivity, "请填写联系电话");
                        return;
                    } else if (phoneNumber.length() < 11) {
                        ToastUtils.showActivityToast(mapAddressSelectorActivity, "请输入正确联系电话");
                        return;
                    }
                }
                // -1 is Activity.RESULT_OK. The caller reads the address back under this exact
                // extra key.
                mapAddressSelectorActivity.setResult(-1, new Intent().putExtra("__KEY_SELECTED_MAP_ADDRESS", addressDetailModel));
                // Finishes only after the result is set, so the caller receives it.
                mapAddressSelectorActivity.finish();
                return;
        }
    }
}
