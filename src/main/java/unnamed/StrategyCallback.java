/*
 * Base for strategy handlers: subclasses supply URLs and apply settings, and onStrategyChanged
 * does nothing unless overridden.
 */
package unnamed;

import android.content.Context;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

abstract public class StrategyCallback {

    public abstract String[] getUrls();

    public abstract void handle(Context context, SettingsState settings);

    public void onStrategyChanged(StrategyBean strategy) {}
}
