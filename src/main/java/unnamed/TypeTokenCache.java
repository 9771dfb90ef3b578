/*
 * Fixed-size map from Type objects to values, with 1024 chained buckets. Keys are compared by
 * reference, so equal but distinct Type instances are stored as separate entries.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeTokenCache<V> {
  public final Entry<V>[] buckets;
  public final int mask;

  public static final class Entry<V> {
    public final Type key;
    public final Entry<V> next;
    public V value;

    public Entry(Type type, Object v, Entry entry) {
      this.key = type;
      this.value = (V) v;
      this.next = entry;
    }
  }

  public TypeTokenCache() {
    // Bucket index is the identity hash masked to the table size.
    this.mask = 1023;
    this.buckets = new Entry[1024];
  }

  public final V get(Type type) {
    // For example, an identity hash of 5000 gives bucket 5000 & 1023 = 904.
    int identityHashCode = System.identityHashCode(type) & this.mask;
    for (Entry<V> entry = this.buckets[identityHashCode]; entry != null; entry = entry.next) {
      if (type == entry.key) {
        return entry.value;
      }
    }
    // null is returned both for a missing key and for a key stored with a null value.
    return null;
  }

  public final void put(Object v, Type type) {
    int identityHashCode = System.identityHashCode(type) & this.mask;
    Entry<V>[] entryArr = this.buckets;
    for (Entry<V> entry = entryArr[identityHashCode]; entry != null; entry = entry.next) {
      if (type == entry.key) {
        entry.value = (V) v;
        return;
      }
    }
    // New entries go at the head of the bucket's chain, and the table never grows, so chains get
    // longer as entries are added.
    this.buckets[identityHashCode] = new Entry<>(type, v, entryArr[identityHashCode]);
  }
}
