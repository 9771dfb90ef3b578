/*
 * Maps HTTP header names to lists of text providers and, on first request, combines each list into
 * one comma-joined value, caching the combined map. Equality and hash use only the provider map,
 * not the cache. The nested Builder exposes a default map holding a sanitized User-Agent taken
 * from the http.agent system property. StringHeader is a provider that returns a fixed string.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class LazyHeaders implements HeaderProvider {
  /**
   * Wrapped as unmodifiable at construction, but the wrapper still reflects later changes made to
   * the caller's map.
   */
  public final Map<String, List<TextProvider>> headers;
  // Combined header values, built once on first access.
  public volatile Map<String, String> headerCache;

  public LazyHeaders(Map<String, List<TextProvider>> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public final Map<String, String> getHeaders() {
    // Double-checked locking. The volatile field lets readers skip the lock once the cache is set,
    // and the second check stops two threads from both building the map.
    if (headerCache == null) {
      synchronized (this) {
        if (headerCache == null) {
          headerCache = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return headerCache;
  }

  public final HashMap<String, String> generateHeaders() {
    HashMap<String, String> combinedHeaders = new HashMap<>();
    for (Map.Entry<String, List<TextProvider>> entry : headers.entrySet()) {
      List<TextProvider> values = entry.getValue();

      StringBuilder sb = new StringBuilder();
      // Null or empty texts are skipped, so providers returning "", "a", "b" give "a,b".
      for (int i = 0, size = values.size(); i < size; i++) {
        String text = values.get(i).getText();
        if (!TextUtils.isEmpty(text)) {
          if (sb.length() > 0) {
            sb.append(',');
          }
          sb.append(text);
        }
      }

      String value = sb.toString();
      // A name whose providers all yield empty text is left out of the result.
      if (!TextUtils.isEmpty(value)) {
        combinedHeaders.put(entry.getKey(), value);
      }
    }
    return combinedHeaders;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override
  public final String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }

  public static final class Builder {
    public static final Map<String, List<TextProvider>> DEFAULT_HEADERS = getSanitizedUserAgent();
    /**
     * Points at the shared unmodifiable default map, so the builder cannot change it.
     */
    public final Map<String, List<TextProvider>> headers = DEFAULT_HEADERS;

    private static Map<String, List<TextProvider>> getSanitizedUserAgent() {
      String userAgent = sanitizeUserAgent(System.getProperty("http.agent"));
      Map<String, List<TextProvider>> result = new HashMap<>(2);

      // With a missing or empty http.agent property, the default map has no User-Agent entry.
      if (!TextUtils.isEmpty(userAgent)) {
        result.put("User-Agent", Collections.<TextProvider>singletonList(new StringHeader(userAgent)));
      }

      return Collections.unmodifiableMap(result);
    }

    // Replaces control and non-ASCII characters with '?'.
    private static String sanitizeUserAgent(String header) {
      if (TextUtils.isEmpty(header)) {
        return header;
      }
      int length = header.length();
      StringBuilder newHeader = new StringBuilder(header.length());
      for (int i = 0; i < length; i++) {
        char c = header.charAt(i);
        // Tab and characters 0x20 to 0x7E are kept; everything else becomes '?', so "Café\n"
        // becomes "Caf??".
        if ((c > 0x1f || c == '\t') && (c < 0x7f)) {
          newHeader.append(c);
        } else {
          newHeader.append('?');
        }
      }
      return newHeader.toString();
    }
  }

  public static final class StringHeader implements TextProvider {
    @NonNull public final String value;

    public StringHeader(@NonNull String value) {
      this.value = value;
    }

    @Override
    public final String getText() {
      return value;
    }

    @Override
    public final boolean equals(Object o) {
      if (o instanceof StringHeader) {
        StringHeader other = (StringHeader) o;
        return value.equals(other.value);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      return value.hashCode();
    }

    @Override
    public final String toString() {
      return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
    }
  }
}
