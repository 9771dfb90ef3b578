package unnamed;

import android.icu.text.Transliterator;
import android.view.inspector.PropertyMapper;

/**
 * Static wrappers. Each mapper call returns the id the mapper assigns to the named property, for
 * later reads during inspection.
 */
public final class PropertyMapperHelper {

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int drawableTintId) {
        return mapper.mapObject("drawableTint", drawableTintId);
    }

    public static Transliterator latinAsciiTransliterator() {
        return Transliterator.getInstance("Latin-Ascii");
    }

    public static int mapDividerPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("dividerPadding", id);
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("thumbTextPadding", id);
    }

    public static int mapContentInsetLeft(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetLeft", id);
    }
}
