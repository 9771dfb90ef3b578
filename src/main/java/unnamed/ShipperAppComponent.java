package unnamed;

import com.rennovik.transport.shipper.ShipperApplication;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application (singleton) component as Hilt's managers reach it: AppComponent implements it.
 * The library's entry points, and the order detail routes' OrderRepositoryEntryPoint, are answered by the component's own members.
 */
public abstract class ShipperAppComponent implements GeneratedComponent, ShipperInitializer, HeldValue, OrderRepositoryEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, FragmentFixFlag.FlagProvider {

    public abstract ValueHolder4 valueHolder();

    public abstract Set<Boolean> flags();

    public abstract ComponentBuilder componentBuilder();

    public abstract OrderRepository get();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return componentBuilder();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return flags();
    }

    /** The same flag set as the fragment context-fix entry point, read by the Hilt_* fragments (FragmentFixFlag). */
    @Override
    public final Set<Boolean> getFlags() {
        return flags();
    }
}
