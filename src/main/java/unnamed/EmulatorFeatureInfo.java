/*
 * Reads two optional arrays from a JSON config and flattens each into one '%'-separated string.
 * Model features are joined as plain values; each file feature becomes a path followed by its
 * comma-joined features. A key that is absent leaves its field unchanged.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmulatorFeatureInfo extends JsonConfig {
    public String emulatorModelFeatures = null;
    public String emulatorFileFeatures = null;

    @Override
    public final void parse(JSONObject json) throws JSONException {
        // Values are joined with '%' and none follows the last, so ["a","b"] gives "a%b"; an empty
        // array gives an empty string.
        if (json.has("emulator_model_feature")) {
            JSONArray modelFeatures = json.getJSONArray("emulator_model_feature");
            StringBuilder modelBuilder = new StringBuilder();
            if (modelFeatures != null) {
                try {
                    for (int i = 0; i < modelFeatures.length(); i++) {
                        modelBuilder.append(modelFeatures.get(i).toString());
                        if (i != modelFeatures.length() - 1) {
                            modelBuilder.append("%");
                        }
                    }
                } catch (JSONException e) {
                    // An element that fails to read stops the loop, but the string built so far is
                    // still stored.
                    e.printStackTrace();
                }
            }
            this.emulatorModelFeatures = modelBuilder.toString();
        }
        if (json.has("emulator_files_feature")) {
            JSONArray fileFeatures = json.getJSONArray("emulator_files_feature");
            StringBuilder fileBuilder = new StringBuilder();
            if (fileFeatures != null) {
                try {
                    // Each entry adds its path, then ',' before each feature, so
                    // [{path:"/x",feature:["f1","f2"]},{path:"/y",feature:[]}] gives
                    // "/x,f1,f2%/y". A missing feature array throws and ends the loop at that
                    // entry.
                    for (int i = 0; i < fileFeatures.length(); i++) {
                        JSONObject fileEntry = fileFeatures.getJSONObject(i);
                        fileBuilder.append(fileEntry.optString("path"));
                        JSONArray features = fileEntry.getJSONArray("feature");
                        for (int j = 0; j < features.length(); j++) {
                            fileBuilder.append(",");
                            fileBuilder.append(features.get(j).toString());
                        }
                        if (i != fileFeatures.length() - 1) {
                            fileBuilder.append("%");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.emulatorFileFeatures = fileBuilder.toString();
        }
    }
}
