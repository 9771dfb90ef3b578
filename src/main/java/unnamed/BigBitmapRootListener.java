/*
 * Watches one root view's layout passes and, once layout has been quiet for a second, scans the
 * whole view tree for drawables that the active rules accept, then reports them. onGlobalLayout
 * only reschedules message 0 on the handler, so a burst of layouts leads to a single scan.
 * handleMessage runs on the looper from ThreadManager.INSTANCE.getMonitorLooper(), starts scanView
 * at the root and passes a non-empty result list to reportBigBitmaps. The root is held through a
 * WeakReference, so this listener does not keep it reachable. The report always carries process,
 * stage and screen attributes, and puts at most 100 results inline, attaching a file object beyond
 * that.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/**
 * 利用 OnGlobalLayoutListener 触发对 RootView 的扫描，并上报符合要求的 Bitmap
 */
public final class BigBitmapRootListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "RMonitor_BigBitmap_RootViewDetectListener";

    /**
     * Quiet period in milliseconds after the last layout pass before a scan runs; every new layout
     * pass restarts it.
     */
    public static final Long DEBOUNCE_MS = 1000L;

    /**
     * 被监视的 RootView
     */
    public final WeakReference<View> rootView;

    /**
     * RootView 的描述
     */
    public final String rootName;

    /**
     * [DetectRuleSet] 管理当前生效的规则，并收集符合要求的结果。
     */
    public final DetectRuleSet detectConfig;

    /**
     * [ScreenInfo] 提供屏幕信息，并生成上报所需的数据
     */
    public final ScreenInfo reporter = new ScreenInfo();

    /**
     * The constructor only stores its arguments and does not register itself with the view's
     * ViewTreeObserver.
     */
    public BigBitmapRootListener(String rootName, View rootView, DetectRuleSet detectConfig) {
        this.rootName = rootName;
        this.rootView = new WeakReference<>(rootView);
        this.detectConfig = detectConfig;
    }


    /**
     * 延迟进行一次扫描，然后将符合要求的内容进行一次上报。
     */
    public final Handler handler = new Handler(ThreadManager.INSTANCE.getMonitorLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            try {
                // The root may have been garbage-collected since this listener was created; in
                // that case no scan runs.
                if (rootView != null && rootView.get() != null) {
                    View v = rootView.get();
                    // Only a ViewGroup root is scanned, so a plain View root never produces a
                    // report.
                    if (v instanceof ViewGroup) {
                        ArrayList list = new ArrayList<>();
                        // The root's own description seeds the path, with null where children pass
                        // their index.
                        scanView(list, rootName, ViewUtils.describeObject(v, null), v);
                        if (list.size() > 0) {
                            reportBigBitmaps(BigBitmapRootListener.this, list);
                        }
                    }
                }
            } catch (Throwable e) {
                // Any throwable from scanning or reporting is logged here and not rethrown.
                RMonitorLog.INSTANCE.error(TAG, e);
            }
        }
    };

    @Override
    public final void onGlobalLayout() {
        // Removing the pending message first debounces the scan: five layouts 200 ms apart yield
        // one scan, 1000 ms after the last one.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, DEBOUNCE_MS);
    }

    /**
     * 递归遍历 View 树，按每条规则检查背景与前景 Drawable，符合要求的结果保存到列表中
     *
     * @param list    结果列表
     * @param rootTag 根描述 (哪个 Activity 或者 Dialog)
     * @param path    当前视图从 root 到 parent 的描述
     * @param curView 当前视图
     */
    public final void scanView(final ArrayList list, final String rootTag, final String path, final View curView) {
        // A view that is GONE, or has zero width or height, is skipped together with its whole
        // subtree; INVISIBLE views are still scanned.
        if (curView != null && curView.getVisibility() != View.GONE && curView.getWidth() > 0 && curView.getHeight() > 0) {
            Drawable bgDrawable = curView.getBackground();
            Drawable fgDrawable = null;

            // Only an ImageView supplies a foreground drawable; for any other view fgDrawable
            // stays null and is still passed to every rule.
            if (curView instanceof ImageView) {
                fgDrawable = ((ImageView) curView).getDrawable();
            }

            // 按每条规则收集背景与前景 Drawable 的结果
            for (ruleEntry entry : (Collection<ruleEntry>) detectConfig.rules.values()) {
                // 背景图
                detectConfig.collect(list, rootTag, path, curView, entry.wrapDrawable(bgDrawable));
                // 前景图
                detectConfig.collect(list, rootTag, path, curView, entry.rebuildDrawable(fgDrawable));
            }

            // Children are visited depth-first, so results appear in the list in tree order.
            if (curView instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) curView;
                if (viewGroup.getChildCount() > 0) {
                    // 有子视图，递归遍历每个子视图
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View chilidView = viewGroup.getChildAt(i);
                        // A null child slot is skipped, but i still advances, so later siblings
                        // keep their real index in the path.
                        if (chilidView == null) {
                            continue;
                        }
                        // Each child's path is the parent's path, a line break, then the child's
                        // description with its index, so a grandchild reads root, child,
                        // grandchild on separate lines.
                        String childPath = StringBuilderUtil.concat(path, " \n ").append(ViewUtils.describeObject(chilidView, Integer.valueOf(i))).toString();
                        scanView(list, rootTag, childPath, chilidView);
                    }
                }
            }
        }
    }

    /**
     * 将扫描结果组装成上报数据；超过 100 条时改为以文件形式附带
     */
    public static void reportBigBitmaps(BigBitmapRootListener listener, ArrayList list) {
        ScreenInfo screenInfo = listener.reporter;
        try {
            // An empty list sends nothing.
            if (!list.isEmpty()) {
                JSONObject attributes = new JSONObject();
                attributes.put("process_name", ProcessUtil.INSTANCE.getProcessName(MonitorContext.app));
                attributes.put("stage", AppStage.current());
                attributes.put("is64bit", MonitorContext.is64Bit);
                attributes.put("width_pixels", screenInfo.widthPixels);
                attributes.put("height_pixels", screenInfo.heightPixels);
                attributes.put("density_dpi", screenInfo.densityDpi);
                // The configured threshold is stored scaled by 100: 120 becomes 1.2 and is raised
                // to the 1.5 floor, while 250 is reported as 2.5.
                float threshold = ConfigManager.INSTANCE.getPluginConfig(152).config.threshold / 100.0F;
                attributes.put("threshold", threshold < 1.5F ? 1.5F : threshold);
                JSONObject body = new JSONObject();
                boolean inline;
                // Up to 100 results go inline as a JSON array in the body; at 101 or more the
                // results are attached as a file object and the body only names the file.
                if (list.size() <= 100) {
                    body.put("bitmap_over_decode", ScreenInfo.toJsonArray(list));
                    inline = true;
                } else {
                    attributes.put("fileObj", screenInfo.buildFileObject(list));
                    body.put("json_file_path", "BitmapOverDecode.json");
                    inline = false;
                }
                Application app = MonitorContext.app;
                ReportMeta meta = MonitorContext.reportMeta;
                JSONObject params = ReportParams.create(app, "memory", "big_bitmap", meta);
                params.put("Attributes", attributes);
                params.put("Body", body);
                ReportData reportData = new ReportData(meta.appKey, 1, "BigBitmap", params);
                ReportStrategy strategy = reportData.strategy;
                // Upload mode follows the branch above: 1 for inline results, 3 when a file is
                // attached.
                strategy.uploadMode = inline ? 1 : 3;
                Reporter.INSTANCE.report(reportData, null);
            }
        } catch (Throwable e) {
            RMonitorLog.INSTANCE.error("RMonitor_BigBitmap_Reporter", e);
        }
        for (Object bigBitmapListener : ListenerManager.bigBitmapListener.getListeners()) {
        }
    }
}
