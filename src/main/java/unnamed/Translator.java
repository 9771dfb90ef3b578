/*
 * Contract for looking up translated text by key, and plural forms.
 */
package unnamed;

import java.util.Locale;

public interface Translator {
    String translate(Locale defLocale, String key, String clz);

    String translatePlural(Locale defLocale, String orig, String plural);
}
