/*
 * Turns the sections map into a JSONObject with one key per section name, each mapped to a new,
 * empty JSONObject. A JSONException from put is rethrown wrapped in a RuntimeException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SectionJsonWriter {

    public final HashMap<String, Section> sections = new HashMap<>();

    public static final class Section {
    }

    public final JSONObject toJson(JsonSource source) {
        Set<String> keySet = this.sections.keySet();
        JSONObject result = new JSONObject();
        try {
            for (String str : keySet) {
                Section section = this.sections.get(str);
                JSONObject sectionJson = new JSONObject();
                // fails fast on a missing entry
                section.getClass();
                section.getClass();
                section.getClass();
                // Keys come from a HashMap, so each name appears once in the result and their
                // order is unspecified.
                result.put(str, sectionJson);
            }
            return result;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
