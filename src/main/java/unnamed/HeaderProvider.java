/*
 * Contract for header maps plus one static HeaderSet, built once from a fresh builder's headers.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    HeaderSet config = createConfig();

    static HeaderSet createConfig() {
        HeaderSet.Builder builder = new HeaderSet.Builder();
        return new HeaderSet(builder.headers);
    }

    Map<String, String> getHeaders();
}
