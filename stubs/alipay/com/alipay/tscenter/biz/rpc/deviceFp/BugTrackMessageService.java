package com.alipay.tscenter.biz.rpc.deviceFp;

/** Stand-in for Alipay's log-upload service interface (com.alipay, not served): no implementation is reachable. */
public interface BugTrackMessageService {
    String logCollect(String payload);
}
