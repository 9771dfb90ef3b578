/*
 * Contract for making a T for a count, counting items, finding an item's index and giving a tag.
 */
package unnamed;

public interface IndexedArray<T> {
    T newArray(int count);

    int count();

    int indexOf(T item);
    String getTag();
}
