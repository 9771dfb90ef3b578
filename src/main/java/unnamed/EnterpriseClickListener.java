/*
 * Click handler for the enterprise car-use screen, whose kind selects the action. Kind 0 opens a
 * city picker over the activity's loaded regions; if none are loaded yet, it instead launches a
 * coroutine in the view model's scope to load the region list. Any other kind treats the clicked
 * view as an ImageView and opens a full-screen viewer on the business-license image from the form
 * state.
 */
package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import com.rennovik.transport.commonly.model.Region;
import com.rennovik.transport.mine.EnterpriseUseCarActivity;
import com.rennovik.transport.mine.model.EnterpriseFormBean;
import com.rennovik.transport.mine.model.EnterpriseImage;
import com.rennovik.transport.mine.vm.EnterpriseUseCarViewModel;
import com.rennovik.transport.mine.widget.SelectCityBottomDialog;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EnterpriseClickListener implements View.OnClickListener {
    public final int kind;
    public final EnterpriseUseCarActivity activity;

    public EnterpriseClickListener(EnterpriseUseCarActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultIndex = EnterpriseUseCarActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.activity, "this$0");
                Collection<Region> state = (Collection) this.activity.getRegions();
                // A null list and an empty list both take the loading path, and this click then
                // shows no dialog.
                if (state == null || state.isEmpty()) {
                    EnterpriseUseCarViewModel enterpriseUseCarViewModel = this.activity.getViewModel();
                    enterpriseUseCarViewModel.getClass();
                    int num2 = 3;

                    CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(enterpriseUseCarViewModel), null, 0, (scope, continuation) -> new RegionListLoader(enterpriseUseCarViewModel).load(continuation), num2);
                } else {
                    defaultIndex = SelectCityBottomDialog.DEFAULT_INDEX;
                    List<Region> list = this.activity.getRegions();
                    NullChecks.checkNotNull(list);
                    CitySelectedHandler cityPickCallback = new CitySelectedHandler(this.activity);
                    SelectCityBottomDialog selectCityBottomDialog = new SelectCityBottomDialog();
                    Bundle bundle = new Bundle();
                    // The regions reach the dialog through its arguments Bundle under the
                    // __cityData key. The cast requires the activity's list to be an ArrayList, or
                    // it throws ClassCastException.
                    bundle.putParcelableArrayList("__cityData", (ArrayList)list);
                    selectCityBottomDialog.setCityPickListener(cityPickCallback);
                    selectCityBottomDialog.setArguments(bundle);
                    selectCityBottomDialog.show(this.activity.getSupportFragmentManager(), "SelectCityBottomDialog");
                }
                return;
            default:
                int i = EnterpriseUseCarActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.activity, "this$0");
                PopupInfo popupSettings = new PopupInfo();
                ImageView imageView = (ImageView) view;
                EnterpriseFormBean value = (EnterpriseFormBean)this.activity.getViewModel().getFormState().getValue();
                EnterpriseImage businessLicenseId;
                String url;
                // A missing form state, license image or URL falls back to an empty string, so the
                // viewer still opens.
                if (value == null || (businessLicenseId = value.getBusinessLicenseId()) == null
                        || (url = businessLicenseId.getUrl()) == null) {
                   url = "";
                }

                ImageSrcViewUpdater imageSrcViewUpdater = new ImageSrcViewUpdater();
                ImageViewerPopupView imageViewerPopupView = new ImageViewerPopupView(this.activity);
                // The clicked view and the resolved URL form the viewer's single source; the popup
                // settings and image loader are assigned before show.
                imageViewerPopupView.setSingleSrcView(imageView, url);
                imageViewerPopupView.srcViewUpdateListener = imageSrcViewUpdater;
                imageViewerPopupView.popupInfo = popupSettings;
                imageViewerPopupView.imageLoader = new ImageViewerLoader();
                imageViewerPopupView.show();
                return;
        }
    }
}
