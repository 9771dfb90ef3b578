/*
 * Reads the report_with_json flag from a JSON config. A missing key leaves the current value,
 * which starts from defaultReportWithJson at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class ReportConfig2 extends JsonConfig {
    public boolean reportWithJson = defaultReportWithJson;
    public static boolean defaultReportWithJson = false;

    @Override
    public void parse(JSONObject json) {
        if (json.has("report_with_json")) {
            reportWithJson = json.optBoolean("report_with_json", defaultReportWithJson);
        }
    }
}
