package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

/** Stand-in for Alipay's device report result (com.alipay, not served). */
public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
