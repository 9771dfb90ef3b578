/*
 * Pairs a text with a fixed time, plus a mutable tag and a processed flag.
 */
package unnamed;

public final class TimedText {
    public final long time;

    public String tag = "";
    public boolean processed = false;

    public String text = "";

    public TimedText(String text, long time) {
        // A null text is stored as an empty string, so construction never leaves text null.
        this.text = text == null ? "" : text;
        this.time = time;
        this.processed = false;
    }
}
