/*
 * Actions an order can offer. Reordering the constants changes their ordinals.
 */
package unnamed

enum class OrderActionType {
    /**
     * 支付
     */
    PAY,

    PLUS_PRICE,

    TRANSPORT,

    REWARD,

    /**
     * 回单
     */
    RECEIPT,

    PHONE,

    CANCEL,

    COLLECTION,

    /**
     * 查看轨迹
     */
    TRACK,

    /**
     * 再来一单
     */
    AGAIN,

    /**
     * 运输详情
     */
    CARRY_DETAIL,
}
