package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rennovik.core.ui.scankit.HmsScanView;
import com.rennovik.transport.home.HomeFragment;
import com.rennovik.transport.home.fragment.CargoOrderFragment;
import com.rennovik.transport.home.fragment.CoDeliveryFragment;
import com.rennovik.transport.home.fragment.JointOrderFragment;
import com.rennovik.transport.home.model.MakeOrderResultUIUseCase;
import com.rennovik.transport.login.LoginActivity;
import com.rennovik.transport.login.fragment.CodeLoginFragment;
import com.rennovik.transport.login.fragment.PasswordLoginFragment;
import com.rennovik.transport.message.OrderMessageActivity;
import com.rennovik.transport.message.SysMessageActivity;
import com.rennovik.transport.message.fragment.MessageMainFragment;
import com.rennovik.transport.order.widget.OrderTrackPop;
import com.rennovik.transport.shipper.ui.MainActivity;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component as Hilt's managers reach it: it injects the activity it was built for
 * (the injectors take no argument), gives Hilt's view model factory the view model keys and the
 * view-model component builder, and builds the fragment components.
 */
public abstract class BaseActivityInjector implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivityInjector,
        LoginActivity_GeneratedInjector, PickCityComponent, Reloadable, OrderMessageActivityInjector,
        SysMessageActivityInjector, AddBlackActivity_GeneratedInjector, AddDriverActivityInjector,
        BlackListActivityInjector, FleetListActivityInjector, ModifyPwdComponent, InformationActivityInjector, CompanySelectorComponent,
        CoDeliveryAddressBookActivity_GeneratedInjector, CoDeliveryCargoInjector, CoDeliveryShipperInfoComponent,
        CoDeliveryFleetSelectorComponent, CoDeliveryOrderPayComponent, JointCargoInfoSelectorComponent,
        JointOrderPayComponent, OrderRemarkActivity_GeneratedInjector, Dismissable, MapAddressSelectorActivityInjector, RouteActivitiesInjector,
        ActionCallback2, ReceiveOrderDetailComponent, JointOrderPayInjector, CarryServiceStandardFeeInjector,
        CancelOrderComponent, FleetSelectorActivityInjector, CargoInfoSelectorActivityInjector,
        ViewComponentManager.ViewComponentBuilderEntryPoint {
    public ComponentBuilder.RetainedComponent retained;
    public Activity activity;

    public abstract void injectScanView(HmsScanView view);

    public abstract void injectOrderTrackPop(OrderTrackPop orderTrackPop);

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return hiltInternalFactoryFactory(retained);
    }

    /**
     * The view model keys are those of the view-model component's provider map; a registry made
     * only to read them creates no view model.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory hiltInternalFactoryFactory(ComponentBuilder.RetainedComponent retained) {
        ViewModelProviderRegistry keys = new ViewModelProviderRegistry(retained.appComponent, retained, null);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                keys.getViewModelProviders().keySet(), new ComponentBuilder.ViewModelBuilder(retained));
    }

    @Override
    public void injectMainActivity() {
        // MainActivity has no injected fields: its view model comes from the view-model component.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.getClass();
    }

    /**
     * Injects PayingActivity (PayingActivityContextListener); it has no injected fields: its view
     * model comes from the view-model component.
     */
    @Override
    public void reload() {
    }

    @Override
    public void onDone() {
        // LoginActivity has no injected fields either: its fragments take their view models from
        // the view-model component.
        LoginActivity loginActivity = (LoginActivity) activity;
        loginActivity.getClass();
    }

    // The mine activities have no injected fields: their view models come from the view-model
    // component.
    @Override
    public void onUpdate() {
    }

    @Override
    public void injectAddDriverActivity() {
    }

    @Override
    public void injectBlackListActivity() {
    }

    @Override
    public void injectFleetListActivity() {
    }

    @Override
    public void injectModifyPwdActivity() {
    }

    @Override
    public void execute() {
    }

    @Override
    public void injectOrderMessageActivity() {
        // OrderMessageActivity has no injected fields: its view model comes from the view-model component.
        OrderMessageActivity orderMessageActivity = (OrderMessageActivity) activity;
        orderMessageActivity.getClass();
    }

    @Override
    public void injectSysMessageActivity() {
        // SysMessageActivity has no injected fields either.
        SysMessageActivity sysMessageActivity = (SysMessageActivity) activity;
        sysMessageActivity.getClass();
    }

    @Override
    public void inject() {
        // PickCityActivity has no injected fields: its view model comes from the view-model component.
    }

    // The joint and co-delivery screens have no injected fields: their view models come from the
    // view-model component (inject() above also serves the co-delivery cargo and shipper screens).
    @Override
    public void injectCompanySelectorActivity() {
    }

    @Override
    public void injectCoDeliveryAddressBookActivity() {
    }

    @Override
    public void injectCoDeliveryFleetSelectorActivity() {
    }

    @Override
    public void injectCoDeliveryOrderPayActivity() {
    }

    @Override
    public void injectJointCargoInfoSelectorActivity() {
    }

    @Override
    public void injectJointOrderPayActivity() {
    }

    @Override
    public void injectOrderRemarkActivity() {
        // OrderRemarkActivity has no injected fields: its view model comes from the view-model component.
    }

    // The address picker, address search and route screens have no injected fields: their view
    // models come from the view-model component.
    @Override
    public void dismiss() {
    }

    @Override
    public void injectMapAddressSelectorActivity() {
    }

    @Override
    public void injectRouteManagerActivity() {
    }

    @Override
    public void injectRouteModifyActivity() {
    }

    // The order detail, payment and refund screens, the receive-order detail, cancel, fleet and cargo
    // info selectors have no injected fields either (inject() above serves the joint pay and carry
    // service fee screens).
    @Override
    public void onAction() {
    }

    @Override
    public void injectReceiveOrderDetailActivity() {
    }

    @Override
    public void injectCancelOrderActivity() {
    }

    @Override
    public void injectFleetSelectorActivity() {
    }

    @Override
    public void injectCargoInfoSelectorActivity() {
    }

    /** The views' component (HmsScanView, OrderTrackPop) injects through this activity component. */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewInjector(this);
    }

    public static final class ViewInjector implements ViewComponentBuilder, ViewComponent, ScanViewCallback,
            OrderTrackPopEntryPoint {
        public final BaseActivityInjector activityComponent;

        public ViewInjector(BaseActivityInjector activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            return this;
        }

        @Override
        public ViewComponent build() {
            return this;
        }

        @Override
        public void onScanView(HmsScanView scanView) {
            activityComponent.injectScanView(scanView);
        }

        @Override
        public void inject(OrderTrackPop orderTrackPop) {
            activityComponent.injectOrderTrackPop(orderTrackPop);
        }
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(retained);
    }

    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public final ComponentBuilder.RetainedComponent retained;
        public Fragment fragment;

        public FragmentBuilder(ComponentBuilder.RetainedComponent retained) {
            this.retained = retained;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentInjector(retained, fragment);
        }
    }

    /**
     * The fragment component: the view model factory of a Hilt fragment. The fragments' own
     * injector interfaces are added here as their parts come in.
     */
    public static class FragmentInjector implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, CodeLoginDisposable, PasswordLoginReloadable,
            MessageMainFragmentInjector, JointOrderFragmentComponent, CoDeliveryFragmentComponent,
            CoDeliveryExtraServiceSelectorFragmentComponent, HomeFragmentInjector, CarTypeFragmentComponent,
            CargoOrderFragmentCallback, ExtraServiceSelectorFragmentComponent, LessThanTruckloadFragmentComponent,
            Releasable, OrderMainFragmentComponent, OrderSubFragmentComponent, OrderListFragmentComponent,
            OrderListFilterFragmentComponent, AddPriceDialogEntryPoint {
        public final ComponentBuilder.RetainedComponent retained;
        public final Fragment fragment;

        public FragmentInjector(ComponentBuilder.RetainedComponent retained, Fragment fragment) {
            this.retained = retained;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return hiltInternalFactoryFactory(retained);
        }

        @Override
        public void dispose() {
            // CodeLoginFragment has no injected fields.
            CodeLoginFragment codeLoginFragment = (CodeLoginFragment) fragment;
            codeLoginFragment.getClass();
        }

        // The joint order and co-delivery fragments' one injected field; the extra-service dialog has none.
        @Override
        public void injectJointOrderFragment(JointOrderFragment fragment) {
            fragment.setMakeOrderResultUIUseCase(new MakeOrderResultUIUseCase(fragment, fragment.requireActivity()));
        }

        @Override
        public void injectCoDeliveryFragment(CoDeliveryFragment fragment) {
            fragment.setMakeOrderResultUIUseCase(new MakeOrderResultUIUseCase(fragment, fragment.requireActivity()));
        }

        @Override
        public void injectCoDeliveryExtraServiceSelectorFragment() {
        }

        @Override
        public void reload() {
            // PasswordLoginFragment has no injected fields.
            PasswordLoginFragment passwordLoginFragment = (PasswordLoginFragment) fragment;
            passwordLoginFragment.getClass();
        }

        @Override
        public void inject() {
            // MessageMainFragment, the order fragments and AddPriceDialog have no injected fields.
        }

        // HomeFragment's one injected field: the location permission of the fragment itself.
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            fragment.setApplyFragmentLocationPermissionUseCase(new ApplyFragmentLocationPermissionUseCase(fragment));
        }

        // The cargo order, car type, extra service, less-than-truckload and price detail fragments
        // have no injected fields.
        @Override
        public void bindFragment(CargoOrderFragment cargoOrderFragment) {
        }

        @Override
        public void injectCarTypeFragment() {
        }

        @Override
        public void injectExtraServiceSelectorFragment() {
        }

        @Override
        public void injectLessThanTruckloadFragment() {
        }

        @Override
        public void release() {
        }
    }
}
