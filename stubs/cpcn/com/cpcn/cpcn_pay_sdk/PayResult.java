package com.cpcn.cpcn_pay_sdk;

import java.util.Map;

/** Stand-in for the bank payment SDK's result (com.cpcn, not served): the status an Alipay-style answer carries. */
public class PayResult {
    private final String resultStatus;
    private final String memo;
    private final String result;

    public PayResult(Map<String, String> answer) {
        resultStatus = answer == null ? null : answer.get("resultStatus");
        memo = answer == null ? null : answer.get("memo");
        result = answer == null ? null : answer.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    /** Paid is status 9000. */
    public boolean isPaid() {
        return "9000".equals(resultStatus);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
