package unnamed;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

public final class TbsInitializer implements Initializer2 {
    public final Context context;

    public TbsInitializer(Context context) {
        this.context = context;
    }

    /**
     * context2 is ignored, and the context captured at construction is used instead.
     */
    @Override
    public final void init(Context context2) {
        Context context3 = this.context;
        Intrinsics.g(context3, "$context");
        Pair2[] pair_array = new Pair2[]{new Pair2("use_speedy_classloader", Boolean.TRUE), new Pair2("use_dexloader_service", Boolean.TRUE)};
        // These settings must be in place before initX5Environment runs.
        QbSdk.initTbsSettings(MapUtils.U(pair_array));
        // The X5 core is not downloaded over mobile data.
        QbSdk.setDownloadWithoutWifi(false);
        QbSdk.initX5Environment(context3, new FleetDataSource());
    }
}
