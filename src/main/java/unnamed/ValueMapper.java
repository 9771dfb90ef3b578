package unnamed;

/** Maps one value to another (AppHelper's permission-list mapping). */
public interface ValueMapper {
    Object apply(Object o) throws Throwable;
}
