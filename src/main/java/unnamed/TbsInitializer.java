/*
 * Configures the X5 web SDK through QbSdk: it enables the speedy class loader and dex loader
 * service settings, forbids downloads without Wi-Fi, and then starts initX5Environment with a
 * FleetDataSource callback.
 */
package unnamed;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TbsInitializer implements InitListener {
    public final Context context;

    public TbsInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void init(Context context2) {
        // The context2 argument is ignored; the context captured at construction is used, and
        // checkNotNullParameter throws if it is null.
        Context context3 = this.context;
        Intrinsics.checkNotNullParameter(context3, "$context");
        Pair[] pair_array = new Pair[]{new Pair("use_speedy_classloader", Boolean.TRUE), new Pair("use_dexloader_service", Boolean.TRUE)};
        QbSdk.initTbsSettings(MapUtils.INSTANCE.createHashMap(pair_array));
        QbSdk.setDownloadWithoutWifi(false);
        QbSdk.initX5Environment(context3, new FleetDataSource());
    }
}
