/*
 * Holds an enterprise's application, audit, location, contact and organization details and passes
 * them between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so
 * adding, removing or reordering a field means changing both places together. Nullable numbers and
 * the Int list are written as a 0/1 presence flag followed by the value, while strings and the
 * string list rely on Parcel's own null handling. convert builds an instance from an
 * EnterpriseFormBean, carrying over only a subset of its fields.
 */
package com.rennovik.transport.mine.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EnterpriseInfoBean(
    var applyTime:String? = null,
    var applyUserName:String? = null,
    var applyUserPhone:String? = null,
    var areaCode:String? = null,
    var areaName:String? = null,
    var auditContent:String? = null,
    var auditStatus:Int? = 0,
    var auditTime:String? = null,
    var auditUserId:Long? = null,
    var authDate:String? = null,
    var authEnterpriseAuditId:Long? = null,
    var authEnterpriseId:Long? = null,
    var authEnterpriseSn:String? = null,
    var businessLicenseId:String? = null,
    var businessSection:List<Int>? = null,
    var businessSectionNames:List<String>? = null,
    var channelSource:Int? = null,
    var cityCode:String? = null,
    var cityName:String? = null,
    var companyId:Long? = null,
    var companyName:String? = null,
    var companyShort:String? = null,
    var contact:String? = null,
    var contactPhone:String? = null,
    var logoImageId:Long? = null,
    var marketId:Long? = null,
    var marketName:String? = null,
    var orgId:Long? = null,
    var orgName:String? = null,
    var ownerType:Int? = null,
    var provinceCode:String? = null,
    var provinceName:String? = null,
    var referrer:String? = null,
    var referrerPhone:String? = null,
    var remark:String? = null,
    var strategyStatus:Int? = null,
    var uscCode:String? = null,
    var useCarRequirement:String? = null,
):Parcelable{

    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel wrote them. Kotlin
     * evaluates named arguments in the order they appear in the source, so the argument order
     * below is the read order.
     */
    class Creator : Parcelable.Creator<EnterpriseInfoBean> {
        override fun createFromParcel(`in`: Parcel): EnterpriseInfoBean {
            // For each flagged field, the flag is read first and the value only when the flag is
            // nonzero. A flag of 0 yields null, so auditStatus comes back null rather than its
            // constructor default of 0.
            return EnterpriseInfoBean(
                applyTime = `in`.readString(),
                applyUserName = `in`.readString(),
                applyUserPhone = `in`.readString(),
                areaCode = `in`.readString(),
                areaName = `in`.readString(),
                auditContent = `in`.readString(),
                auditStatus = if (`in`.readInt() == 0) null else `in`.readInt(),
                auditTime = `in`.readString(),
                auditUserId = if (`in`.readInt() == 0) null else `in`.readLong(),
                authDate = `in`.readString(),
                authEnterpriseAuditId = if (`in`.readInt() == 0) null else `in`.readLong(),
                authEnterpriseId = if (`in`.readInt() == 0) null else `in`.readLong(),
                authEnterpriseSn = `in`.readString(),
                businessLicenseId = `in`.readString(),
                businessSection = if (`in`.readInt() == 0) null
                else List(`in`.readInt()) {
                    // List(size) runs this block once per index in order, and each run consumes
                    // one Int. For example, [3, 5] was written as 1, 2, 3, 5, so the flag 1 and
                    // the size 2 are read before these two element reads.
                    `in`.readInt()
                },
                businessSectionNames = `in`.createStringArrayList(),
                channelSource = if (`in`.readInt() == 0) null else `in`.readInt(),
                cityCode = `in`.readString(),
                cityName = `in`.readString(),
                companyId = if (`in`.readInt() == 0) null else `in`.readLong(),
                companyName = `in`.readString(),
                companyShort = `in`.readString(),
                contact = `in`.readString(),
                contactPhone = `in`.readString(),
                logoImageId = if (`in`.readInt() == 0) null else `in`.readLong(),
                marketId = if (`in`.readInt() == 0) null else `in`.readLong(),
                marketName = `in`.readString(),
                orgId = if (`in`.readInt() == 0) null else `in`.readLong(),
                orgName = `in`.readString(),
                ownerType = if (`in`.readInt() == 0) null else `in`.readInt(),
                provinceCode = `in`.readString(),
                provinceName = `in`.readString(),
                referrer = `in`.readString(),
                referrerPhone = `in`.readString(),
                remark = `in`.readString(),
                strategyStatus = if (`in`.readInt() == 0) null else `in`.readInt(),
                uscCode = `in`.readString(),
                useCarRequirement = `in`.readString(),
            )
        }

        /**
         * The framework calls this to get an array of nulls of the requested size, which it then
         * fills.
         */
        override fun newArray(size: Int): Array<EnterpriseInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterpriseInfoBean> = Creator()

        /**
         * Copies the audit, province, city, company, contact, car-use and enterprise id fields
         * from the form. Every other property keeps its default, so applyTime, areaName,
         * businessSection and similar fields stay null. businessLicenseId takes the id of the
         * form's license object and is null when that object is null.
         */
        fun convert(infoBean: EnterpriseFormBean): EnterpriseInfoBean {
            return EnterpriseInfoBean(
                // 企业审核内容
                auditContent = infoBean.auditContent,
                // 企业审核状态
                auditStatus = infoBean.auditStatus,
                // 审核时间
                auditTime = infoBean.auditTime,
                // 审核用户id
                auditUserId = infoBean.auditUserId,
                // 营业执照
                businessLicenseId = infoBean.businessLicenseId?.id,
                // 地区code
                cityCode = infoBean.cityCode,
                // 地区名称
                cityName = infoBean.cityName,
                // 公司全称
                companyName = infoBean.companyName,
                // 联系人
                contact = infoBean.contact,
                // 联系人手机号
                contactPhone = infoBean.contactPhone,
                // 地区code
                provinceCode = infoBean.provinceCode,
                // 地区名称
                provinceName = infoBean.provinceName,
                uscCode = infoBean.uscCode,
                // 用车需求
                useCarRequirement = infoBean.useCarRequirement,
                authEnterpriseAuditId = infoBean.authEnterpriseAuditId,
                authEnterpriseId = infoBean.authEnterpriseId,
                companyId = infoBean.companyId,
            )
        }
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here defines the layout that createFromParcel must mirror field by field. A
     * single mismatch shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(applyTime)
        out.writeString(applyUserName)
        out.writeString(applyUserPhone)
        out.writeString(areaCode)
        out.writeString(areaName)
        out.writeString(auditContent)
        // Under the presence flag scheme, null writes only 0, while a value such as 7 writes 1 and
        // then 7. This tells the reader whether a value follows the flag.
        if (auditStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A mutable property cannot be smart-cast after the null check, hence the non-null
            // assertion.
            out.writeInt(auditStatus!!)
        }
        out.writeString(auditTime)
        if (auditUserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Long fields follow the same flag scheme but write a 64-bit long after the flag,
            // which matches readLong on the reading side.
            out.writeLong(auditUserId!!)
        }
        out.writeString(authDate)
        if (authEnterpriseAuditId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(authEnterpriseAuditId!!)
        }
        if (authEnterpriseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(authEnterpriseId!!)
        }
        out.writeString(authEnterpriseSn)
        out.writeString(businessLicenseId)
        if (businessSection == null) {
            out.writeInt(0)
        } else {
            // presence flag, then size, then the elements
            out.writeInt(1)
            // The size tells the reader how many Ints to consume before moving on to
            // businessSectionNames.
            out.writeInt(businessSection!!.size)
            for (written in businessSection!!) {
                out.writeInt(written)
            }
        }
        // writeStringList handles null itself, and createStringArrayList returns null in that
        // case, so no presence flag is written here.
        out.writeStringList(businessSectionNames)
        if (channelSource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(channelSource!!)
        }
        out.writeString(cityCode)
        out.writeString(cityName)
        if (companyId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(companyId!!)
        }
        out.writeString(companyName)
        out.writeString(companyShort)
        out.writeString(contact)
        out.writeString(contactPhone)
        if (logoImageId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(logoImageId!!)
        }
        if (marketId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(marketId!!)
        }
        out.writeString(marketName)
        if (orgId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(orgId!!)
        }
        out.writeString(orgName)
        if (ownerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ownerType!!)
        }
        out.writeString(provinceCode)
        out.writeString(provinceName)
        out.writeString(referrer)
        out.writeString(referrerPhone)
        out.writeString(remark)
        if (strategyStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(strategyStatus!!)
        }
        // These two strings are the final values in the layout, so they must also remain the last
        // reads in createFromParcel.
        out.writeString(uscCode)
        out.writeString(useCarRequirement)
    }
}
