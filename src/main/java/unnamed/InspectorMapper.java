/*
 * Static one-line wrappers over platform APIs. Some register view-inspector properties with a
 * PropertyMapper and return the ids it assigns; others build an ICU transliterator or turn on TLS
 * session tickets for a socket.
 */
package unnamed;

import android.icu.text.Transliterator;
import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public final class InspectorMapper {
    public static int mapTextOff(PropertyMapper mapper) {
        // Uses the framework's own textOff attribute id instead of a caller-supplied one.
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapDivider(PropertyMapper mapper, int id) {
        return mapper.mapObject("divider", id);
    }

    /**
     * The IntFunction turns each int enum value into the name the inspector shows.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int id, IntFunction<String> object) {
        return mapper.mapIntEnum("autoSizeTextType", id, object);
    }

    public static Transliterator createHanLatinTransliterator() {
        // A chain applied in order: Han to Latin using name readings, then Latin to ASCII, then
        // uppercase, so Chinese text comes out as uppercase ASCII.
        return Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    /**
     * The property name is contentInsetEndWithActions, although the method is named for
     * contentInsetEnd.
     */
    public static int mapContentInsetEnd(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetEndWithActions", id);
    }
}
