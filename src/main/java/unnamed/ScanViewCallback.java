/*
 * Callback that receives an HmsScanView.
 */
package unnamed;

import com.rennovik.core.ui.scankit.HmsScanView;

public interface ScanViewCallback {
    void onScanView(HmsScanView scanView);
}
