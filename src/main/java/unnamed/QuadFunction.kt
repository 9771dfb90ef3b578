package unnamed

/**
 * 代表一个四参数函数。
 *
 * @param <T1> 第一个参数类型
 * @param <T2> 第二个参数类型
 * @param <T3> 第三个参数类型
 * @param <T4> 第四个参数类型
 * @param <R> 返回值类型
 */
public interface QuadFunction<T1, T2, T3, T4, R> : Function<R> {
    /**
     * 使用给定的参数调用此函数。
     *
     * @param t1 The first parameter
     * @param t2 The second parameter
     * @param t3 The third parameter
     * @param t4 The fourth parameter
     * @return 执行函数的结果
     */
    public fun invoke(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ): R
}
