/*
 * Abstract base that hands a Jce input stream up to ObjectPool.
 */
package unnamed;

public abstract class BaseJceStruct extends ObjectPool {
    public BaseJceStruct(JceInputStream2 jceStream) {
        super(jceStream);
    }
}
