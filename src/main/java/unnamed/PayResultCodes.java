/*
 * Translates between the payment channel's result codes (9000, 4000, 8000, 6001, 6002, 4001, 5000)
 * and local codes 1 to 7, and gives each local code a Chinese message. mapToLocalCode accepts any
 * input and falls back to SYSTEM_BUSY, while toPayCode and getMessage accept only the seven local
 * codes. The class also holds string-building helpers, a check on the route guidance state
 * machine's top state, and a status-name lookup.
 */
package unnamed;

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

/**
 * 支付返回配置
 */
public final class PayResultCodes {



    /**
     * 支付渠道返回code 转 本地code，未知code 视为系统繁忙
     */
    public static int mapToLocalCode(int aliPayCode) {
        // Example: 6001 maps to USER_CANCEL (3); 4000 and any unlisted code such as 1234 both map
        // to SYSTEM_BUSY (2).
        switch (aliPayCode) {
            case ALIPAY_SUCCESS:
                return SUCCESS;
            case ALIPAY_NET_ERROR:
                return NET_ERROR;
            case ALIPAY_PARAMS_ERROR:
                return PARAMS_ERROR;
            case ALIPAY_REPEAT_REQUEST:
                return REPEAT_REQUEST;
            case ALIPAY_USER_CANCEL:
                return USER_CANCEL;
            case ALIPAY_CHECK_PAYRESULT:
                return CHECK_PAYRESULT;
            default:
                return SYSTEM_BUSY;

        }
    }

    /**
     * 本地code 转支付渠道code
     */
    public static int toPayCode(int code) {
        // SYSTEM_BUSY maps back to 4000, so 1234 becomes 2 and then 4000 and does not round-trip.
        // Any code outside 1 to 7, such as 0, reaches throw null, which raises a
        // NullPointerException.
        switch (code) {
            case SUCCESS:
                return ALIPAY_SUCCESS;
            case SYSTEM_BUSY:
                return ALIPAY_ERROR;
            case USER_CANCEL:
                return ALIPAY_USER_CANCEL;
            case NET_ERROR:
                return ALIPAY_NET_ERROR;
            case PARAMS_ERROR:
                return ALIPAY_PARAMS_ERROR;
            case REPEAT_REQUEST:
                return ALIPAY_REPEAT_REQUEST;
            case CHECK_PAYRESULT:
                return ALIPAY_CHECK_PAYRESULT;
            default:
                throw null;

        }
    }

    /**
     * 本地code 信息
     */
    public static String getMessage(int code) {
        // Messages are keyed by local code, so a channel code must pass through mapToLocalCode
        // first; an unlisted code throws here just as it does in toPayCode.
        switch (code) {
            case SUCCESS:
                return "处理成功";
            case SYSTEM_BUSY:
                return "系统繁忙，请稍后再试";
            case USER_CANCEL:
                return "用户取消";
            case NET_ERROR:
                return "网络连接异常";
            case PARAMS_ERROR:
                return "参数错误";
            case REPEAT_REQUEST:
                return "重复请求";
            case CHECK_PAYRESULT:
                return "支付结果确认中";
            default:
                throw null;

        }
    }


    /**
     * 处理成功
     */
    private static final int SUCCESS = 1;
    /**
     * 系统繁忙，请稍后再试
     */
    private static final int SYSTEM_BUSY = 2;
    /**
     * 用户取消
     */
    private static final int USER_CANCEL = 3;
    /**
     * 网络连接异常
     */
    private static final int NET_ERROR = 4;
    /**
     * 参数错误
     */
    private static final int PARAMS_ERROR = 5;
    /**
     * 重复请求
     */
    private static final int REPEAT_REQUEST = 6;
    /**
     * 支付结果确认中
     */
    private static final int CHECK_PAYRESULT = 7;


    /**
     * code: 9000, 处理成功
     */
    private static final int ALIPAY_SUCCESS = 9000;


    /**
     * code: 4000, 系统繁忙
     */
    private static final int ALIPAY_ERROR = 4000;


    /**
     * code: 8000, 支付结果确认中
     */
    private static final int ALIPAY_CHECK_PAYRESULT = 8000;


    /**
     * code: 6001, 用户取消
     */
    private static final int ALIPAY_USER_CANCEL = 6001;

    /**
     * code: 6002, 网络连接异常
     */
    private static final int ALIPAY_NET_ERROR = 6002;


    /**
     * code: 4001, 参数错误
     */
    private static final int ALIPAY_PARAMS_ERROR = 4001;

    /**
     * code: 5000, 重复请求
     */
    private static final int ALIPAY_REPEAT_REQUEST = 5000;


    /**
     * Appends to the caller's builder and returns all of its accumulated text, not just the new
     * part.
     */
    public static String appendChar(StringBuilder sb, String text, char c){
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder concatWithInt(String prefix, int value, String suffix){
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatWithBoolean(String prefix, boolean value, String suffix){
        return new StringBuilder(prefix).append(value).append(suffix);
    }



    /**
     * 判断导航状态机当前的顶层状态是否为给定状态
     */
    public static boolean isTopState(String topState) {
        // Because equals is called on the argument, a null topState throws, while a null top state
        // from the machine simply gives false.
        return topState.equals(RouteGuideFSM.getInstance().getTopState());
    }


    public static String getStatusName(final int status) {
        // Any status outside 1 to 3 returns the text "null".
        switch (status) {
            case 1:
                return "SUCCESS";
            case 2:
                return "ERROR";
            case 3:
                return "LOADING";
        }
        return "null";
    }
}
