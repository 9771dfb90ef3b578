package unnamed;

public final class ChunkedList<T> {
    public final Object[] firstChunk = new Object[5];
    public Object[] tail = firstChunk;
    /**
     * Counts items in the tail chunk only, which is 1 to 4 after an add, not the total. Each chunk
     * holds four items plus a link.
     */
    public int size = 0;

    public final void add(T obj) {
        int i = this.size;
        Object[] chunk = this.tail;
        // the last slot of a full chunk links to the next chunk
        if (i == 4) {
            chunk = new Object[5];
            this.tail[4] = chunk;
            this.tail = chunk;
            i = 0;
        }
        chunk[i] = obj;
        this.size = i + 1;
    }
}
