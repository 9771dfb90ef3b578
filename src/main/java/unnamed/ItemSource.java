package unnamed;

/**
 * Gives access by position together with a total count.
 */
public interface ItemSource<T> {
    int getCount();

    T getItem(int i);
}
