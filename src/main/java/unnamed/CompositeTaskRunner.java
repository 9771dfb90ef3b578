/*
 * Pool that passes reset and validation on to three stage pools, each built from the same stream.
 * reset resets every stage. validate combines the results of the reusable stages only, so it
 * returns true when no stage is reusable.
 */
package unnamed;

public final class CompositeTaskRunner extends ObjectPool {
  public final ObjectPool[] delegates;

  public CompositeTaskRunner(JceInputStream2 jceInputStream2) {
    super(jceInputStream2);
    ObjectPool[] pools = new ObjectPool[3];
    pools[0] = new FirstStagePool(jceInputStream2);
    pools[1] = new SecondStagePool(jceInputStream2);
    pools[2] = new ThirdStagePool(jceInputStream2);
    this.delegates = pools;
  }

  @Override
  public final void reset() {
    for (ObjectPool obj : delegates) {
      obj.reset();
    }
  }

  @Override
  public final boolean validate() {
    boolean valid = true;
    for (ObjectPool obj : delegates) {
      if (obj.isReusable()) {
        // &= does not short-circuit, so every reusable stage is validated even after one fails.
        valid &= obj.validate();
      }
    }
    return valid;
  }
}
