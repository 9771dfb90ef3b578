/*
 * Holds the int identifier of the XML resource file_paths.
 */
package com.rennovik.core.chat;

public final class R$xml {
    public static final int file_paths = 2132082691;

    private R$xml() {
    }
}
