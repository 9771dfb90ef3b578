/*
 * Holds an enterprise certification form whose fields are all mutable and mostly nullable, so a
 * screen can fill them in one at a time. The companion's convert builds a new form from a fetched
 * EnterpriseInfoBean, copying matching fields and wrapping the license id in an EnterpriseImage.
 */
package com.rennovik.transport.mine.model

/**
 * auditStatus defaults to 0 while the other fields default to null; convert never sets
 * businessSection or channelSource, so a converted form keeps them null.
 */
data class EnterpriseFormBean(

  /* 审核内容 */
  var auditContent: String? = null,

  /* 审核状态 */
  var auditStatus: Int? = 0,

  /* 审核时间 */
  var auditTime: String? = null,

  /* 审核人id */
  var auditUserId: Long? = null,

  var businessSection: List<Int>? = null,

  /* 审核编号 */
  var authEnterpriseAuditId: Long? = null,

  /* 审核企业编号 */
  var authEnterpriseId: Long? = null,

  /* 营业执照 */
  var businessLicenseId: EnterpriseImage? = null,

  /* 渠道来源 */
  var channelSource: Int? = null,

  /* 市代码 */
  var cityCode: String? = null,

  /* 市名称 */
  var cityName: String? = null,

  /* 关联企业id */
  var companyId: Long? = null,

  /* 企业名称 */
  var companyName: String? = null,

  /* 联系人 */
  var contact: String? = null,

  /* 联系电话 */
  var contactPhone: String? = null,

  /* 省代码 */
  var provinceCode: String? = null,

  /* 省名称 */
  var provinceName: String? = null,

  /* 统一信用码 */
  var uscCode: String? = null,

  /* 用车需求 */
  var useCarRequirement: String? = null

) {

  companion object {

    fun convert(infoBean: EnterpriseInfoBean): EnterpriseFormBean {
      // The license id is passed to EnterpriseImage.fromId as its string form, so
      // businessLicenseId ends up null whenever fromId rejects that string.
      return EnterpriseFormBean(
        auditContent = infoBean.auditContent,
        auditStatus = infoBean.auditStatus,
        auditTime = infoBean.auditTime,
        auditUserId = infoBean.auditUserId,

        businessLicenseId = EnterpriseImage.fromId(infoBean.businessLicenseId.toString()),
        cityCode = infoBean.cityCode,
        cityName = infoBean.cityName,
        companyName = infoBean.companyName,
        contact = infoBean.contact,
        contactPhone = infoBean.contactPhone,
        provinceCode = infoBean.provinceCode,
        provinceName = infoBean.provinceName,
        uscCode = infoBean.uscCode,
        useCarRequirement = infoBean.useCarRequirement,

        authEnterpriseAuditId = infoBean.authEnterpriseAuditId,
        authEnterpriseId = infoBean.authEnterpriseId,
        companyId = infoBean.companyId,
      )
    }
  }
}
