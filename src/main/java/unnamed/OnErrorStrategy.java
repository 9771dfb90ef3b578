package unnamed;

/**
 * 发生错误时的处理策略
 *
 */
public enum OnErrorStrategy {

    /**
     * 忽略错误
     */
    OnErrorDiscard,

    /**
     * 恢复错误
     */
    OnErrorRecover,

}
