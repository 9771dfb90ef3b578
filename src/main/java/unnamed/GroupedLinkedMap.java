/*
 * Groups values under keys in the order each key is first seen. A HashMap finds the entry for a
 * key, and every entry also sits in a circular doubly linked list behind a sentinel head, so
 * walking from head.next visits keys oldest first. put appends a value to its key's list and
 * creates and links a new entry only for an unseen key; toString walks that ring.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Recyclable, V> {

    /**
     * Sentinel with a null key whose prev is the newest entry and whose next is the oldest; in an
     * empty map it is linked to itself.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();

    public final HashMap keyToEntry = new HashMap();

    public final void put(KeyStrategy.Key key, Object value) {
        HashMap hashMap = this.keyToEntry;
        LinkedEntry linkedEntry = (LinkedEntry) hashMap.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            // A fresh entry points at itself, so this unlink leaves it unchanged before it is
            // spliced in.
            LinkedEntry prev = linkedEntry.prev;
            prev.next = linkedEntry.next;
            linkedEntry.next.prev = prev;
            // Splicing between head.prev and head places the entry at the tail, e.g. keys put as
            // a, b, a give the order a, b.
            LinkedEntry<K, V> last = this.head;
            linkedEntry.prev = last.prev;
            linkedEntry.next = last;
            last.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            hashMap.put(key, linkedEntry);
        } else {
            // The map already holds an equal key object, so the passed one is handed back through
            // recycle.
            key.recycle();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> linkedEntry = this.head;
        boolean hasEntries = false;
        // Stops on reaching the sentinel again; LinkedEntry has no equals override, so this
        // compares identity.
        for (LinkedEntry entry = linkedEntry.next; !entry.equals(linkedEntry); entry = entry.next) {
            hasEntries = true;
            builder.append('{');
            builder.append(entry.key);
            builder.append(':');
            ArrayList arrayList = entry.values;
            builder.append(arrayList != null ? arrayList.size() : 0);
            builder.append("}, ");
        }
        if (hasEntries) {
            // Drops the trailing ", " so that two keys holding 2 and 1 values print as
            // GroupedLinkedMap( {a:2}, {b:1} ).
            builder.delete(builder.length() - 2, builder.length());
        }
        builder.append(" )");
        return builder.toString();
    }

    public static final class LinkedEntry<K, V> {

        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public ArrayList values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }
    }
}
