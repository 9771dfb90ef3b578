/*
 * Declares a count and an index search through text from a start offset.
 */
package unnamed;

public interface CharSequenceScanner {
    int getCount();

    int indexOf(ScanContext value, CharSequence text, int startFrom);
}
