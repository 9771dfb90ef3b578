/*
 * Supplies view model instances on demand. The registry is built with an app-level component and
 * one SavedStateHandle, and creates 59 provider objects. It exposes them in a map keyed by fully
 * qualified class name. Each IndexedViewModelProvider stores only an integer index. Calling get()
 * switches on that index and constructs a new view model, wiring in the shared handle and
 * repositories built from the component's providers. The constructor runs initialize() before
 * anything else, so the provider fields are set by the time getViewModelProviders() reads them.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rennovik.core.pay.vm.PayViewModel;
import com.rennovik.transport.commonly.vm.PickCityViewModel;
import com.rennovik.transport.commonly.vm.PickRegionViewModel;
import com.rennovik.transport.home.model.MakeOrderRiskControlUseCase;
import com.rennovik.transport.home.paging.CommonAddressRemoteMediator;
import com.rennovik.transport.home.paging.FleetRemoteMediator;
import com.rennovik.transport.home.vm.AddressSearchViewModel;
import com.rennovik.transport.home.vm.CargoInfoViewModel;
import com.rennovik.transport.home.vm.CargoOrderPayViewModel;
import com.rennovik.transport.home.vm.CargoOrderViewModel;
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel;
import com.rennovik.transport.home.vm.CoDeliveryAddressBookViewModel;
import com.rennovik.transport.home.vm.CoDeliveryCargoInfoViewModel;
import com.rennovik.transport.home.vm.CoDeliveryFleetViewModel;
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel;
import com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel;
import com.rennovik.transport.home.vm.CoDeliveryViewModel;
import com.rennovik.transport.home.vm.CommonAddressViewModel;
import com.rennovik.transport.home.vm.CompanySelectorViewModel;
import com.rennovik.transport.home.vm.FleetViewModel;
import com.rennovik.transport.home.vm.HistoryAddressImportViewModel;
import com.rennovik.transport.home.vm.HomeViewModel;
import com.rennovik.transport.home.vm.JointCargoInfoViewModel;
import com.rennovik.transport.home.vm.JointOrderPayViewModel;
import com.rennovik.transport.home.vm.JointOrderViewModel;
import com.rennovik.transport.home.vm.LessThanTruckloadViewModel;
import com.rennovik.transport.home.vm.MapAddressSelectorViewModel;
import com.rennovik.transport.home.vm.NearDriverMapViewModel;
import com.rennovik.transport.home.vm.OrderRemarkViewModel;
import com.rennovik.transport.home.vm.RouteManagerViewModel;
import com.rennovik.transport.home.vm.RouteModifyViewModel;
import com.rennovik.transport.login.vm.CodeLoginViewModel;
import com.rennovik.transport.login.vm.PasswordLoginViewModel;
import com.rennovik.transport.message.vm.MessageCenterViewModel;
import com.rennovik.transport.message.vm.OrderMessageListViewModel;
import com.rennovik.transport.message.vm.SysMessageListViewModel;
import com.rennovik.transport.mine.vm.AddBlackViewModel;
import com.rennovik.transport.mine.vm.AddDriverViewModel;
import com.rennovik.transport.mine.vm.BlackListViewModel;
import com.rennovik.transport.mine.vm.DriverDetailViewModel;
import com.rennovik.transport.mine.vm.DriverListViewModel;
import com.rennovik.transport.mine.vm.EnterpriseUseCarViewModel;
import com.rennovik.transport.mine.vm.FleetDriverListViewModel;
import com.rennovik.transport.mine.vm.FleetListViewModel;
import com.rennovik.transport.mine.vm.InformationViewModel;
import com.rennovik.transport.mine.vm.LogoutViewModel;
import com.rennovik.transport.mine.vm.MineViewModel;
import com.rennovik.transport.mine.vm.ModifyPhoneViewModel;
import com.rennovik.transport.mine.vm.ModifyPwdViewModel;
import com.rennovik.transport.mine.vm.NickNameViewModel;
import com.rennovik.transport.mine.vm.SettingViewModel;
import com.rennovik.transport.mine.vm.UserSafeViewModel;
import com.rennovik.transport.order.vm.AddPriceModel;
import com.rennovik.transport.order.vm.CancelViewModel;
import com.rennovik.transport.order.vm.OrderListFilterViewModel;
import com.rennovik.transport.order.vm.OrderListViewModel;
import com.rennovik.transport.order.vm.OrderMainViewModel;
import com.rennovik.transport.order.vm.OrderSubViewModel;
import com.rennovik.transport.order.vm.OrderViewModel;
import com.rennovik.transport.order.vm.PaymentDetailViewModel;
import com.rennovik.transport.order.vm.RefundDetailViewModel;
import com.rennovik.transport.shipper.vm.MainViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Registry of 59 providers handed to BaseHiltViewModelFactory through getViewModelProviders(). The
 * raw Map casts in that method and the (T) casts in get() are the reason unchecked and rawtypes
 * warnings are suppressed.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewModelProviderRegistry extends BaseHiltViewModelFactory {
  // Component that the providers read their API, file and database providers from. initialize()
  // passes this same instance to every IndexedViewModelProvider, so inside get()
  // owner.appComponent and the provider's own appComponent refer to one object and can be used
  // interchangeably.
  public final AppComponent appComponent;

  // One handle shared by every view model built here that takes a SavedStateHandle. Each case in
  // get() passes owner.savedStateHandle, so these view models all receive this same object rather
  // than one apiece.
  public final SavedStateHandle savedStateHandle;

  // The provider fields are non-final and assigned only in initialize(). Before that they are
  // null, and getViewModelProviders() would hand nulls to the map builder.
  public IndexedViewModelProvider<AddBlackViewModel> addBlackViewModelProvider;

  public IndexedViewModelProvider<AddDriverViewModel> addDriverViewModelProvider;

  public IndexedViewModelProvider<AddPriceModel> addPriceModelProvider;

  public IndexedViewModelProvider<AddressSearchViewModel> addressSearchViewModelProvider;

  public IndexedViewModelProvider<BlackListViewModel> blackListViewModelProvider;

  public IndexedViewModelProvider<CancelViewModel> cancelViewModelProvider;

  public IndexedViewModelProvider<CargoInfoViewModel> cargoInfoViewModelProvider;

  public IndexedViewModelProvider<CargoOrderPayViewModel> cargoOrderPayViewModelProvider;

  public IndexedViewModelProvider<CargoOrderViewModel> cargoOrderViewModelProvider;

  public IndexedViewModelProvider<CarryServiceStandardFeeViewModel> carryServiceStandardFeeViewModelProvider;

  public IndexedViewModelProvider<CoDeliveryAddressBookViewModel> coDeliveryAddressBookViewModelProvider;

  public IndexedViewModelProvider<CoDeliveryCargoInfoViewModel> coDeliveryCargoInfoViewModelProvider;

  public IndexedViewModelProvider<CoDeliveryFleetViewModel> coDeliveryFleetViewModelProvider;

  public IndexedViewModelProvider<CoDeliveryOrderPayViewModel> coDeliveryOrderPayViewModelProvider;

  public IndexedViewModelProvider<CoDeliveryShipperInfoViewModel> coDeliveryShipperInfoViewModelProvider;

  public IndexedViewModelProvider<CoDeliveryViewModel> coDeliveryViewModelProvider;

  public IndexedViewModelProvider<CodeLoginViewModel> codeLoginViewModelProvider;

  public IndexedViewModelProvider<CommonAddressViewModel> commonAddressViewModelProvider;

  public IndexedViewModelProvider<CompanySelectorViewModel> companySelectorViewModelProvider;

  public IndexedViewModelProvider<DriverDetailViewModel> driverDetailViewModelProvider;

  public IndexedViewModelProvider<DriverListViewModel> driverListViewModelProvider;

  public IndexedViewModelProvider<EnterpriseUseCarViewModel> enterpriseUseCarViewModelProvider;

  public IndexedViewModelProvider<FleetDriverListViewModel> fleetDriverListViewModelProvider;

  public IndexedViewModelProvider<FleetListViewModel> fleetListViewModelProvider;

  public IndexedViewModelProvider<FleetViewModel> fleetViewModelProvider;

  public IndexedViewModelProvider<HistoryAddressImportViewModel> historyAddressImportViewModelProvider;

  public IndexedViewModelProvider<HomeViewModel> homeViewModelProvider;

  public IndexedViewModelProvider<InformationViewModel> informationViewModelProvider;

  public IndexedViewModelProvider<JointCargoInfoViewModel> jointCargoInfoViewModelProvider;

  public IndexedViewModelProvider<JointOrderPayViewModel> jointOrderPayViewModelProvider;

  public IndexedViewModelProvider<JointOrderViewModel> jointOrderViewModelProvider;

  public IndexedViewModelProvider<LessThanTruckloadViewModel> lessThanTruckloadViewModelProvider;

  public IndexedViewModelProvider<LogoutViewModel> logoutViewModelProvider;

  // Index 33. Its class is imported from the shipper package, unlike the neighbouring providers,
  // and its map key spells out that same package.
  public IndexedViewModelProvider<MainViewModel> mainViewModelProvider;

  public IndexedViewModelProvider<MapAddressSelectorViewModel> mapAddressSelectorViewModelProvider;

  public IndexedViewModelProvider<MessageCenterViewModel> messageCenterViewModelProvider;

  public IndexedViewModelProvider<MineViewModel> mineViewModelProvider;

  public IndexedViewModelProvider<ModifyPhoneViewModel> modifyPhoneViewModelProvider;

  public IndexedViewModelProvider<ModifyPwdViewModel> modifyPwdViewModelProvider;

  public IndexedViewModelProvider<NearDriverMapViewModel> nearDriverMapViewModelProvider;

  public IndexedViewModelProvider<NickNameViewModel> nickNameViewModelProvider;

  public IndexedViewModelProvider<OrderListFilterViewModel> orderListFilterViewModelProvider;

  public IndexedViewModelProvider<OrderListViewModel> orderListViewModelProvider;

  public IndexedViewModelProvider<OrderMainViewModel> orderMainViewModelProvider;

  public IndexedViewModelProvider<OrderMessageListViewModel> orderMessageListViewModelProvider;

  public IndexedViewModelProvider<OrderRemarkViewModel> orderRemarkViewModelProvider;

  public IndexedViewModelProvider<OrderSubViewModel> orderSubViewModelProvider;

  public IndexedViewModelProvider<OrderViewModel> orderViewModelProvider;

  public IndexedViewModelProvider<PasswordLoginViewModel> passwordLoginViewModelProvider;

  // Index 49. This is the only provider whose class comes from the core pay package rather than
  // transport.
  public IndexedViewModelProvider<PayViewModel> payViewModelProvider;

  public IndexedViewModelProvider<PaymentDetailViewModel> paymentDetailViewModelProvider;

  public IndexedViewModelProvider<PickCityViewModel> pickCityViewModelProvider;

  public IndexedViewModelProvider<PickRegionViewModel> pickRegionViewModelProvider;

  public IndexedViewModelProvider<RefundDetailViewModel> refundDetailViewModelProvider;

  public IndexedViewModelProvider<RouteManagerViewModel> routeManagerViewModelProvider;

  public IndexedViewModelProvider<RouteModifyViewModel> routeModifyViewModelProvider;

  public IndexedViewModelProvider<SettingViewModel> settingViewModelProvider;

  public IndexedViewModelProvider<SysMessageListViewModel> sysMessageListViewModelProvider;

  public IndexedViewModelProvider<UserSafeViewModel> userSafeViewModelProvider;

  // Stores both references before initialize() runs. The providers keep a pointer back to this
  // registry and read savedStateHandle and appComponent from it only later, when get() is called.
  public ViewModelProviderRegistry(AppComponent appComponent,
      ActivityComponent activityComponentImpl, SavedStateHandle savedStateHandle) {
    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandle;

    // Building the providers inside the constructor means no caller can reach
    // getViewModelProviders() while a field is still null. Creating a provider does not create its
    // view model; that happens only in get().
    initialize(appComponent, activityComponentImpl, savedStateHandle);

  }

  // Gives each provider field an index from 0 to 58, ordered by the simple class name in character
  // order: CoDeliveryViewModel (15) comes before CodeLoginViewModel (16) because 'D' sorts before
  // 'd'. The index is all a provider keeps to choose its branch in get(), so each number here must
  // match the case of the same number. For example, homeViewModelProvider gets 26, and case 26
  // constructs a HomeViewModel.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final ActivityComponent activityComponentImpl, final SavedStateHandle savedStateHandle) {
    // Index 0. Passing this registry as owner is what lets get() reach the shared handle and call
    // provideAccountUseCase later.
    this.addBlackViewModelProvider = new IndexedViewModelProvider<AddBlackViewModel>(appComponent, this, 0);
    this.addDriverViewModelProvider = new IndexedViewModelProvider<AddDriverViewModel>(appComponent, this, 1);
    this.addPriceModelProvider = new IndexedViewModelProvider<AddPriceModel>(appComponent, this, 2);
    this.addressSearchViewModelProvider = new IndexedViewModelProvider<AddressSearchViewModel>(appComponent, this, 3);
    this.blackListViewModelProvider = new IndexedViewModelProvider<BlackListViewModel>(appComponent, this, 4);
    this.cancelViewModelProvider = new IndexedViewModelProvider<CancelViewModel>(appComponent, this, 5);
    this.cargoInfoViewModelProvider = new IndexedViewModelProvider<CargoInfoViewModel>(appComponent, this, 6);
    this.cargoOrderPayViewModelProvider = new IndexedViewModelProvider<CargoOrderPayViewModel>(appComponent, this, 7);
    this.cargoOrderViewModelProvider = new IndexedViewModelProvider<CargoOrderViewModel>(appComponent, this, 8);
    this.carryServiceStandardFeeViewModelProvider = new IndexedViewModelProvider<CarryServiceStandardFeeViewModel>(appComponent, this, 9);
    this.coDeliveryAddressBookViewModelProvider = new IndexedViewModelProvider<CoDeliveryAddressBookViewModel>(appComponent, this, 10);
    this.coDeliveryCargoInfoViewModelProvider = new IndexedViewModelProvider<CoDeliveryCargoInfoViewModel>(appComponent, this, 11);
    this.coDeliveryFleetViewModelProvider = new IndexedViewModelProvider<CoDeliveryFleetViewModel>(appComponent, this, 12);
    this.coDeliveryOrderPayViewModelProvider = new IndexedViewModelProvider<CoDeliveryOrderPayViewModel>(appComponent, this, 13);
    this.coDeliveryShipperInfoViewModelProvider = new IndexedViewModelProvider<CoDeliveryShipperInfoViewModel>(appComponent, this, 14);
    this.coDeliveryViewModelProvider = new IndexedViewModelProvider<CoDeliveryViewModel>(appComponent, this, 15);
    this.codeLoginViewModelProvider = new IndexedViewModelProvider<CodeLoginViewModel>(appComponent, this, 16);
    this.commonAddressViewModelProvider = new IndexedViewModelProvider<CommonAddressViewModel>(appComponent, this, 17);
    this.companySelectorViewModelProvider = new IndexedViewModelProvider<CompanySelectorViewModel>(appComponent, this, 18);
    this.driverDetailViewModelProvider = new IndexedViewModelProvider<DriverDetailViewModel>(appComponent, this, 19);
    this.driverListViewModelProvider = new IndexedViewModelProvider<DriverListViewModel>(appComponent, this, 20);
    this.enterpriseUseCarViewModelProvider = new IndexedViewModelProvider<EnterpriseUseCarViewModel>(appComponent, this, 21);
    this.fleetDriverListViewModelProvider = new IndexedViewModelProvider<FleetDriverListViewModel>(appComponent, this, 22);
    this.fleetListViewModelProvider = new IndexedViewModelProvider<FleetListViewModel>(appComponent, this, 23);
    this.fleetViewModelProvider = new IndexedViewModelProvider<FleetViewModel>(appComponent, this, 24);
    this.historyAddressImportViewModelProvider = new IndexedViewModelProvider<HistoryAddressImportViewModel>(appComponent, this, 25);
    this.homeViewModelProvider = new IndexedViewModelProvider<HomeViewModel>(appComponent, this, 26);
    this.informationViewModelProvider = new IndexedViewModelProvider<InformationViewModel>(appComponent, this, 27);
    this.jointCargoInfoViewModelProvider = new IndexedViewModelProvider<JointCargoInfoViewModel>(appComponent, this, 28);
    this.jointOrderPayViewModelProvider = new IndexedViewModelProvider<JointOrderPayViewModel>(appComponent, this, 29);
    this.jointOrderViewModelProvider = new IndexedViewModelProvider<JointOrderViewModel>(appComponent, this, 30);
    this.lessThanTruckloadViewModelProvider = new IndexedViewModelProvider<LessThanTruckloadViewModel>(appComponent, this, 31);
    this.logoutViewModelProvider = new IndexedViewModelProvider<LogoutViewModel>(appComponent, this, 32);
    // The type argument here must name the class that case 33 builds. The (T) cast in get() is
    // erased at runtime, so a mismatch would not fail inside get(); it would surface as a
    // ClassCastException wherever the caller uses the result.
    this.mainViewModelProvider = new IndexedViewModelProvider<MainViewModel>(appComponent, this, 33);
    this.mapAddressSelectorViewModelProvider = new IndexedViewModelProvider<MapAddressSelectorViewModel>(appComponent, this, 34);
    this.messageCenterViewModelProvider = new IndexedViewModelProvider<MessageCenterViewModel>(appComponent, this, 35);
    this.mineViewModelProvider = new IndexedViewModelProvider<MineViewModel>(appComponent, this, 36);
    this.modifyPhoneViewModelProvider = new IndexedViewModelProvider<ModifyPhoneViewModel>(appComponent, this, 37);
    this.modifyPwdViewModelProvider = new IndexedViewModelProvider<ModifyPwdViewModel>(appComponent, this, 38);
    this.nearDriverMapViewModelProvider = new IndexedViewModelProvider<NearDriverMapViewModel>(appComponent, this, 39);
    this.nickNameViewModelProvider = new IndexedViewModelProvider<NickNameViewModel>(appComponent, this, 40);
    this.orderListFilterViewModelProvider = new IndexedViewModelProvider<OrderListFilterViewModel>(appComponent, this, 41);
    this.orderListViewModelProvider = new IndexedViewModelProvider<OrderListViewModel>(appComponent, this, 42);
    this.orderMainViewModelProvider = new IndexedViewModelProvider<OrderMainViewModel>(appComponent, this, 43);
    this.orderMessageListViewModelProvider = new IndexedViewModelProvider<OrderMessageListViewModel>(appComponent, this, 44);
    this.orderRemarkViewModelProvider = new IndexedViewModelProvider<OrderRemarkViewModel>(appComponent, this, 45);
    this.orderSubViewModelProvider = new IndexedViewModelProvider<OrderSubViewModel>(appComponent, this, 46);
    this.orderViewModelProvider = new IndexedViewModelProvider<OrderViewModel>(appComponent, this, 47);
    this.passwordLoginViewModelProvider = new IndexedViewModelProvider<PasswordLoginViewModel>(appComponent, this, 48);
    this.payViewModelProvider = new IndexedViewModelProvider<PayViewModel>(appComponent, this, 49);
    this.paymentDetailViewModelProvider = new IndexedViewModelProvider<PaymentDetailViewModel>(appComponent, this, 50);
    this.pickCityViewModelProvider = new IndexedViewModelProvider<PickCityViewModel>(appComponent, this, 51);
    this.pickRegionViewModelProvider = new IndexedViewModelProvider<PickRegionViewModel>(appComponent, this, 52);
    this.refundDetailViewModelProvider = new IndexedViewModelProvider<RefundDetailViewModel>(appComponent, this, 53);
    this.routeManagerViewModelProvider = new IndexedViewModelProvider<RouteManagerViewModel>(appComponent, this, 54);
    this.routeModifyViewModelProvider = new IndexedViewModelProvider<RouteModifyViewModel>(appComponent, this, 55);
    this.settingViewModelProvider = new IndexedViewModelProvider<SettingViewModel>(appComponent, this, 56);
    this.sysMessageListViewModelProvider = new IndexedViewModelProvider<SysMessageListViewModel>(appComponent, this, 57);
    // 58 is the highest index. Any value above it, or below 0, falls to the default branch in
    // get() and throws.
    this.userSafeViewModelProvider = new IndexedViewModelProvider<UserSafeViewModel>(appComponent, this, 58);

  }

  // Builds a new map on every call from provider objects created once in initialize(). Repeated
  // calls therefore return different maps that hold the same 59 provider instances.
  @Override
  @SuppressWarnings("LiteralClassName")
  public final Map<String, Provider<ViewModel>> getViewModelProviders() {
    // The entries collect in the builder's contents, which the raw casts on the return line
    // present as Map<String, Provider<ViewModel>>.
    MapBuilder builder = new MapBuilder();
    // Keys are string literals rather than Class.getName() calls. Renaming a view model class or
    // moving it to another package leaves its key unchanged until this text is edited by hand.
    builder.put("com.rennovik.transport.mine.vm.AddBlackViewModel", addBlackViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.AddDriverViewModel", addDriverViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.AddPriceModel", addPriceModelProvider);
    builder.put("com.rennovik.transport.home.vm.AddressSearchViewModel", addressSearchViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.BlackListViewModel", blackListViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.CancelViewModel", cancelViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CargoInfoViewModel", cargoInfoViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CargoOrderPayViewModel", cargoOrderPayViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CargoOrderViewModel", cargoOrderViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel", carryServiceStandardFeeViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CoDeliveryAddressBookViewModel", coDeliveryAddressBookViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CoDeliveryCargoInfoViewModel", coDeliveryCargoInfoViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CoDeliveryFleetViewModel", coDeliveryFleetViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel", coDeliveryOrderPayViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel", coDeliveryShipperInfoViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CoDeliveryViewModel", coDeliveryViewModelProvider);
    builder.put("com.rennovik.transport.login.vm.CodeLoginViewModel", codeLoginViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CommonAddressViewModel", commonAddressViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.CompanySelectorViewModel", companySelectorViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.DriverDetailViewModel", driverDetailViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.DriverListViewModel", driverListViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.EnterpriseUseCarViewModel", enterpriseUseCarViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.FleetDriverListViewModel", fleetDriverListViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.FleetListViewModel", fleetListViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.FleetViewModel", fleetViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.HistoryAddressImportViewModel", historyAddressImportViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.HomeViewModel", homeViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.InformationViewModel", informationViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.JointCargoInfoViewModel", jointCargoInfoViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.JointOrderPayViewModel", jointOrderPayViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.JointOrderViewModel", jointOrderViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.LessThanTruckloadViewModel", lessThanTruckloadViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.LogoutViewModel", logoutViewModelProvider);
    // The key's package segment follows the import: MainViewModel comes from shipper.vm, and the
    // key carries that prefix, not home.vm.
    builder.put("com.rennovik.transport.shipper.vm.MainViewModel", mainViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.MapAddressSelectorViewModel", mapAddressSelectorViewModelProvider);
    builder.put("com.rennovik.transport.message.vm.MessageCenterViewModel", messageCenterViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.MineViewModel", mineViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.ModifyPhoneViewModel", modifyPhoneViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.ModifyPwdViewModel", modifyPwdViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.NearDriverMapViewModel", nearDriverMapViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.NickNameViewModel", nickNameViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.OrderListFilterViewModel", orderListFilterViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.OrderListViewModel", orderListViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.OrderMainViewModel", orderMainViewModelProvider);
    builder.put("com.rennovik.transport.message.vm.OrderMessageListViewModel", orderMessageListViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.OrderRemarkViewModel", orderRemarkViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.OrderSubViewModel", orderSubViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.OrderViewModel", orderViewModelProvider);
    builder.put("com.rennovik.transport.login.vm.PasswordLoginViewModel", passwordLoginViewModelProvider);
    // The only key under core.pay instead of transport, matching where PayViewModel is imported
    // from.
    builder.put("com.rennovik.core.pay.vm.PayViewModel", payViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.PaymentDetailViewModel", paymentDetailViewModelProvider);
    builder.put("com.rennovik.transport.commonly.vm.PickCityViewModel", pickCityViewModelProvider);
    builder.put("com.rennovik.transport.commonly.vm.PickRegionViewModel", pickRegionViewModelProvider);
    builder.put("com.rennovik.transport.order.vm.RefundDetailViewModel", refundDetailViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.RouteManagerViewModel", routeManagerViewModelProvider);
    builder.put("com.rennovik.transport.home.vm.RouteModifyViewModel", routeModifyViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.SettingViewModel", settingViewModelProvider);
    builder.put("com.rennovik.transport.message.vm.SysMessageListViewModel", sysMessageListViewModelProvider);
    builder.put("com.rennovik.transport.mine.vm.UserSafeViewModel", userSafeViewModelProvider);
    // Collections.emptyMap() is chosen only when the builder holds nothing. Otherwise callers get
    // an unmodifiable wrapper around contents, and any put through the returned map throws
    // UnsupportedOperationException.
    return ((Map) builder.contents).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.contents);
  }

  // A single class serves all 59 view model types. The type argument is fixed only where
  // initialize() creates each instance, and the stored index selects what get() actually builds.
  @SuppressWarnings("LiteralClassName")
  public static final class IndexedViewModelProvider<T> implements Provider<T> {
    /**
     * Same object as owner.appComponent; the branches in get() use both names.
     */
    public final AppComponent appComponent;

    /**
     * Back reference used to read the shared SavedStateHandle and to pass to the static repository
     * helpers.
     */
    public final ViewModelProviderRegistry owner;

    /**
     * Chooses the switch branch in get(). Only 0 through 58 reach a view model.
     */
    public final int index;

    public IndexedViewModelProvider(AppComponent appComponent, ViewModelProviderRegistry owner, int index) {
      this.appComponent = appComponent;
      this.owner = owner;

      this.index = index;
    }

    // Builds the view model registered under this provider's index.
    @Override
    @SuppressWarnings("unchecked")

    public final T get() {
      // Every call runs the switch and constructs a new object; nothing is cached here. Two get()
      // calls on one provider yield two distinct view models that share owner.savedStateHandle and
      // whatever the component's providers return.
      switch (index) {
        case 0: 
        // provideAccountUseCase builds a new FavoritesDriverRepository on each call, so this view
        // model does not share its repository with case 1, 4 or 20.
        return (T) new AddBlackViewModel(owner.savedStateHandle, provideAccountUseCase(owner));

        case 1: 
        return (T) new AddDriverViewModel(owner.savedStateHandle, provideAccountUseCase(owner));

        case 2: 
        // appComponent.get() is passed straight to the constructor with no SavedStateHandle. Cases
        // 5, 41, 42, 43, 47, 50 and 53 also use this accessor.
        return (T) new AddPriceModel(appComponent.get());

        case 3: 
        // Takes no constructor arguments, so this view model never sees the shared handle or any
        // component provider.
        return (T) new AddressSearchViewModel();

        case 4: 
        // Combines a new FavoritesDriverRepository with the object taken directly from
        // apiServiceProvider, which is also the source that repository wraps.
        return (T) new BlackListViewModel(owner.savedStateHandle, provideAccountUseCase(owner), appComponent.apiServiceProvider.get());

        case 5: 
        return (T) new CancelViewModel(owner.savedStateHandle, appComponent.get());

        case 6: 
        // provideHomeRepository and provideFileRepository are static methods on AppComponent that
        // take the component as their argument.
        return (T) new CargoInfoViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), AppComponent.provideFileRepository(appComponent));

        // Field injection after construction: job is assigned from fileApiProvider only once the
        // constructor has returned. The constructor body itself cannot see it set.
        case 7: {
          CargoOrderPayViewModel model = new CargoOrderPayViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));
          model.job = owner.appComponent.fileApiProvider.get();
          return (T) model;
        }

        case 8: {
          // The constructor gets one home repository. makeOrderUseCase then wraps the result of a
          // second provideHomeRepository call, made through owner.appComponent, which is the same
          // component.
          CargoOrderViewModel model = new CargoOrderViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));
          model.makeOrderUseCase = new MakeOrderRiskControlUseCase(AppComponent.provideHomeRepository(owner.appComponent));
          return (T) model;
        }

        case 9: 
        return (T) new CarryServiceStandardFeeViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        case 10: 
        return (T) new CoDeliveryAddressBookViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        case 11: 
        return (T) new CoDeliveryCargoInfoViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), AppComponent.provideFileRepository(appComponent));

        case 12: 
        // FleetDataSource is created with no arguments, one per view model built.
        return (T) new CoDeliveryFleetViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), new FleetDataSource());

        case 13: 
        // Unlike cases 7, 29, 47 and 50, the fileApiProvider value is passed through the
        // constructor here, not assigned to a field afterwards.
        return (T) new CoDeliveryOrderPayViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), appComponent.fileApiProvider.get());

        case 14: 
        return (T) new CoDeliveryShipperInfoViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        // Same two-step wiring as case 8: construct with a home repository, then set
        // makeOrderUseCase with a MakeOrderRiskControlUseCase around another home repository.
        case 15: {
          CoDeliveryViewModel model = new CoDeliveryViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));
          model.makeOrderUseCase = new MakeOrderRiskControlUseCase(AppComponent.provideHomeRepository(owner.appComponent));
          return (T) model;
        }

        case 16: 
        // Each build wraps the API service in a new LoginRepository. Case 48 repeats this for
        // password login, so the two view models never share a repository.
        return (T) new CodeLoginViewModel(new LoginRepository(owner.appComponent.apiServiceProvider.get()));

        case 17: 
        // provideAppDatabase is called twice here: once for the CommonAddressRemoteMediator,
        // together with a home repository, and once as the view model's own third argument.
        return (T) new CommonAddressViewModel(owner.savedStateHandle, new CommonAddressRemoteMediator(AppComponent.provideAppDatabase(owner.appComponent), AppComponent.provideHomeRepository(owner.appComponent)), AppComponent.provideAppDatabase(appComponent));

        case 18: 
        return (T) new CompanySelectorViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        case 19: 
        // Needs only the shared SavedStateHandle, like cases 34, 36, 45 and 46.
        return (T) new DriverDetailViewModel(owner.savedStateHandle);

        case 20: 
        return (T) new DriverListViewModel(owner.savedStateHandle, provideAccountUseCase(owner), appComponent.apiServiceProvider.get());

        case 21: 
        // EnterpriseUseCarRepository is built inline from the API service, while the file
        // repository comes from the AppComponent helper.
        return (T) new EnterpriseUseCarViewModel(owner.savedStateHandle, new EnterpriseUseCarRepository(owner.appComponent.apiServiceProvider.get()), AppComponent.provideFileRepository(appComponent));

        case 22: 
        // This case and case 23 each construct their own HttpProcessorHolder over the API service.
        return (T) new FleetDriverListViewModel(owner.savedStateHandle, new HttpProcessorHolder(owner.appComponent.apiServiceProvider.get()));

        case 23: 
        return (T) new FleetListViewModel(owner.savedStateHandle, new HttpProcessorHolder(owner.appComponent.apiServiceProvider.get()));

        case 24: 
        // FleetViewModel receives the database directly, and again inside FleetRemoteMediator,
        // which also gets its own home repository.
        return (T) new FleetViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), AppComponent.provideAppDatabase(appComponent), new FleetRemoteMediator(AppComponent.provideAppDatabase(owner.appComponent), AppComponent.provideHomeRepository(owner.appComponent)));

        case 25: 
        return (T) new HistoryAddressImportViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        case 26: 
        return (T) new HomeViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        case 27: {
          // Both the SettingRepository from provideUserUseCase and the OssFileApi wrapping the API
          // service are new for each view model built.
          InformationViewModel model = new InformationViewModel(owner.savedStateHandle, provideUserUseCase(owner), new OssFileApi(appComponent.apiServiceProvider.get()));
          // The uploader (OssFileUploader) is read from its provider once, when the view model is built.
          model.uploader = owner.appComponent.databaseProvider.get();
          return (T) model;
        }

        case 28: 
        // CargoSourceImpl wraps a home repository of its own, obtained by a separate call from the
        // one passed as the second argument.
        return (T) new JointCargoInfoViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), new CargoSourceImpl(AppComponent.provideHomeRepository(appComponent)), AppComponent.provideFileRepository(appComponent));

        // payProcessor is set from fileApiProvider after construction, the same pattern used in
        // cases 47 and 50.
        case 29: {
          JointOrderPayViewModel model = new JointOrderPayViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));
          model.payProcessor = owner.appComponent.fileApiProvider.get();
          return (T) model;
        }

        case 30: {
          JointOrderViewModel model = new JointOrderViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));
          // Same wiring as cases 8 and 15, but this class names the field
          // makeOrderRiskControlUseCase.
          model.makeOrderRiskControlUseCase = new MakeOrderRiskControlUseCase(AppComponent.provideHomeRepository(owner.appComponent));
          return (T) model;
        }

        case 31: 
        // Builds a chain for the third argument: RegionRepository over the API service, wrapped in
        // GetAreaOptionPickerDataUseCase. A new PickerConfig comes last.
        return (T) new LessThanTruckloadViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent), new GetAreaOptionPickerDataUseCase(new RegionRepository(owner.appComponent.apiServiceProvider.get())), new PickerConfig());

        case 32: 
        // Takes only the SettingRepository from provideUserUseCase; there is no SavedStateHandle.
        return (T) new LogoutViewModel(provideUserUseCase(owner));

        case 33: 
        // Builds its SettingRepository inline instead of calling provideUserUseCase. Both produce
        // a new instance of the same type from the API service.
        return (T) new MainViewModel(new SettingRepository(owner.appComponent.apiServiceProvider.get()));

        case 34: 
        return (T) new MapAddressSelectorViewModel(owner.savedStateHandle);

        case 35: 
        // A new MessageCleaner per view model; cases 44 and 57 build their own rather than sharing
        // this one.
        return (T) new MessageCenterViewModel(new MessageCleaner(owner.appComponent.apiServiceProvider.get()));

        case 36: 
        return (T) new MineViewModel(owner.savedStateHandle);

        case 37: 
        // This case and case 38 each get a separate UserSafeRepository over the API service.
        return (T) new ModifyPhoneViewModel(owner.savedStateHandle, new UserSafeRepository(owner.appComponent.apiServiceProvider.get()));

        case 38: 
        return (T) new ModifyPwdViewModel(owner.savedStateHandle, new UserSafeRepository(owner.appComponent.apiServiceProvider.get()));

        case 39: 
        return (T) new NearDriverMapViewModel(owner.savedStateHandle, AppComponent.provideHomeRepository(appComponent));

        case 40: 
        return (T) new NickNameViewModel(owner.savedStateHandle, provideUserUseCase(owner));

        case 41: 
        // Shares the appComponent.get() pattern with cases 42, 43 and 53, adding the common
        // handle.
        return (T) new OrderListFilterViewModel(owner.savedStateHandle, appComponent.get());

        case 42: 
        return (T) new OrderListViewModel(owner.savedStateHandle, appComponent.get());

        case 43: 
        return (T) new OrderMainViewModel(owner.savedStateHandle, appComponent.get());

        case 44: 
        return (T) new OrderMessageListViewModel(owner.savedStateHandle, new MessageCleaner(owner.appComponent.apiServiceProvider.get()));

        case 45: 
        return (T) new OrderRemarkViewModel(owner.savedStateHandle);

        case 46: 
        return (T) new OrderSubViewModel(owner.savedStateHandle);

        case 47: {
          // payProcessor is assigned after construction, so anything OrderViewModel does in its
          // constructor runs before that field is set.
          OrderViewModel model = new OrderViewModel(owner.savedStateHandle, appComponent.get());
          model.payProcessor = owner.appComponent.fileApiProvider.get();
          return (T) model;
        }

        case 48: 
        return (T) new PasswordLoginViewModel(new LoginRepository(owner.appComponent.apiServiceProvider.get()));

        case 49: 
        return (T) new PayViewModel(owner.savedStateHandle, new PayStatusRepository(owner.appComponent.apiServiceProvider.get()));

        case 50: {
          // The only one of the three payProcessor cases (29, 47, 50) whose constructor takes no
          // SavedStateHandle.
          PaymentDetailViewModel model = new PaymentDetailViewModel(appComponent.get());
          model.payProcessor = owner.appComponent.fileApiProvider.get();
          return (T) model;
        }

        case 51: 
        // HttpProcessorWrapper is built fresh around the API service for each picker view model.
        return (T) new PickCityViewModel(owner.savedStateHandle, new HttpProcessorWrapper(owner.appComponent.apiServiceProvider.get()));

        case 52: 
        // RegionRepository is the same type used inside case 31's use case, but a separate
        // instance is built here.
        return (T) new PickRegionViewModel(owner.savedStateHandle, new RegionRepository(owner.appComponent.apiServiceProvider.get()));

        case 53: 
        return (T) new RefundDetailViewModel(owner.savedStateHandle, appComponent.get());

        case 54: 
        // Cases 54 and 55 each construct their own RouteRepository, so route data held in one
        // repository is not shared with the other.
        return (T) new RouteManagerViewModel(owner.savedStateHandle, new RouteRepository(owner.appComponent.apiServiceProvider.get()));

        case 55: 
        return (T) new RouteModifyViewModel(owner.savedStateHandle, new RouteRepository(owner.appComponent.apiServiceProvider.get()));

        case 56: 
        // Uses the same provideUserUseCase helper as cases 27, 32, 40 and 58.
        return (T) new SettingViewModel(owner.savedStateHandle, provideUserUseCase(owner));

        case 57: 
        return (T) new SysMessageListViewModel(owner.savedStateHandle, new MessageCleaner(owner.appComponent.apiServiceProvider.get()));

        case 58: 
        return (T) new UserSafeViewModel(owner.savedStateHandle, provideUserUseCase(owner));

        // Reached only when the provider was constructed with an index outside 0 to 58. For
        // example, an index of 59 throws an AssertionError whose message is "59".
        default: throw new AssertionError(index);
      }
    }
  }

  // Static and public so get() can call it with its owner. Each call creates a new
  // FavoritesDriverRepository around whatever apiServiceProvider.get() returns; it is used by
  // cases 0, 1, 4 and 20.
  public static FavoritesDriverRepository provideAccountUseCase(ViewModelProviderRegistry viewModelProviderRegistryImpl) {
    return new FavoritesDriverRepository(viewModelProviderRegistryImpl.appComponent.apiServiceProvider.get());
  }

  // Creates a new SettingRepository on every call, for cases 27, 32, 40, 56 and 58. Case 33 builds
  // the same type without going through this helper.
  public static SettingRepository provideUserUseCase(ViewModelProviderRegistry viewModelProviderRegistryImpl) {
    return new SettingRepository(viewModelProviderRegistryImpl.appComponent.apiServiceProvider.get());
  }
}
