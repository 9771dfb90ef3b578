package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Stand-in for Alipay's device report service interface (com.alipay, not served): no implementation is reachable. */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
