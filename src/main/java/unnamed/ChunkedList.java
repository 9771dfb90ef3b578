package unnamed;

public final class ChunkedList<T> {
    public final Object[] firstChunk = new Object[5];
    public Object[] tail = firstChunk;
    /**
     * Counts items in the tail chunk only, which is 1 to 4 after an add, not the total. Each chunk
     * holds four items plus a link.
     */
    public int size = 0;

    public final void add(T item) {
        int index = this.size;
        Object[] chunk = this.tail;
        // the last slot of a full chunk links to the next chunk
        if (index == 4) {
            chunk = new Object[5];
            this.tail[4] = chunk;
            this.tail = chunk;
            index = 0;
        }
        chunk[index] = item;
        this.size = index + 1;
    }
}
