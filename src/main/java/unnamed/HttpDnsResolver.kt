/*
 * DNS resolver that asks an HTTPDNS service for a host's IP first and falls back to the system
 * resolver when no IP comes back. The service is obtained once per resolver, with two API hosts
 * queued for IPv4 pre-resolution, and each lookup returns all addresses for the resolved IP or
 * host name.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.alibaba.sdk.android.httpdns.InitConfig
import com.alibaba.sdk.android.httpdns.RequestIpType
import unnamed.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 获取ip
 */
class HttpDnsResolver(context: Context) : Dns {
    companion object {
        private const val id = "YOUR_HTTPDNS_ACCOUNT_ID"

        private const val TAG = "httpdns"
    }

    val service: HttpDnsService?

    init {
        val initConfig = InitConfig.Builder()
            .setEnableHttps(true)
            .setTimeout(20 * 1000)
            .setEnableHttps(true)
            .setEnableCacheIp(true)
            .setEnableExpiredIp(true)
            .buildFor(id)
        // The service can be null, and then every lookup goes to the system resolver.
        service = HttpDns.getService(context, id)
        //预解析域名
        service?.setPreResolveHosts(
            arrayListOf(
                "https://api.freight.example/".replace("https://", "").substringBefore("/"),
                "https://owner.new.freight.example/#/".replace("https://", "").substringBefore("/")
            ),
            RequestIpType.v4
        )
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        log(TAG, "lookup: $hostname")
        service?.setLogEnabled(true)
        val ip: String? =
            service?.getIpByHostAsync(hostname)
        log(TAG, "lookup: ip = $ip")
        // A null IP, including when the service is null, sends the lookup to the system resolver.
        if (ip == null) {
            log(TAG, "lookup: 走系统DNS服务解析域名")
            return try {
                InetAddress
                    .getAllByName(hostname)
                    .toList()

            } catch (e: NullPointerException) {
                // A NullPointerException from the system resolver is rethrown as
                // UnknownHostException with the original as cause, so callers only handle the
                // declared exception.
                throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                    initCause(e)
                }
            }
        }
        // Resolving a literal IP string returns that address without another DNS query.
        val inetAddresses = InetAddress.getAllByName(ip).toArrayList()
        log(TAG,"inetAddresses:$inetAddresses")
        return inetAddresses
    }
}
