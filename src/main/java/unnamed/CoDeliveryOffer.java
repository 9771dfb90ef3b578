/*
 * Holds one offer record and moves it to and from a tagged binary stream. visitHead reads each
 * field from a JceInputStream by numeric tag, and visitTail writes the fields back to a
 * JceOutputStream under the same tags, in ascending order. Tags 0 to 3 and 5 to 7 are read as
 * required; all other tags are read as optional. On write, optional string and map fields are
 * skipped when null, while the two long times are always written. The static defaults map is
 * filled once by the static block and handed to the reader for tag 10.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CoDeliveryOffer
  extends TreeNode
{
  // Default map handed to the reader for the map-typed tag
  public static final HashMap defaults = new HashMap<>();
  public String attachmentName = "";
  public String attachmentUrl = "";
  public String channel = "";
  public long createTime;
  public String currency = "";
  public String deliveryAddress = "";
  /**
   * Has no initializer, so it stays null until the reader or a caller sets it; visitTail then
   * leaves out tag 10.
   */
  public Map<String,String> extras;
  public String region = "";
  public int version;
  public String offerId = "";
  public String offerStatus = "";
  public String offerTitle = "";
  public String remark = "";
  public String sellerName = "";
  public int amount;
  public byte[] payload;
  public String contactPhone = "";
  public String updateReason = "";
  public String operator = "";
  public String operatorRole = "";
  
  public long expireTime;
  public String note = "";
  public String traceId = "";
  public String signature = "";
  
  @Override
  public final void visitHead(JceInputStream jceInputStream)
  {
    // Each read pairs a field with its tag, and the boolean says whether that tag must be present;
    // numeric reads also take the field's current value.
    version = jceInputStream.d(version, 0, true);
    offerId = jceInputStream.o(1, true);
    offerStatus = jceInputStream.o(2, true);
    offerTitle = jceInputStream.o(3, true);
    remark = jceInputStream.o(4, false);
    sellerName = jceInputStream.o(5, true);
    amount = jceInputStream.d(amount, 6, true);
    payload = jceInputStream.p(7, true);
    currency = jceInputStream.o(8, false);
    deliveryAddress = jceInputStream.o(9, false);
    // The reader gets the shared defaults map for this tag, and its result is cast to Map without
    // a type check.
    extras = (Map)jceInputStream.n(defaults, 10, false);
    contactPhone = jceInputStream.o(11, false);
    createTime = jceInputStream.e(createTime, 12, false);
    updateReason = jceInputStream.o(13, false);
    operator = jceInputStream.o(14, false);
    operatorRole = jceInputStream.o(15, false);
    expireTime = jceInputStream.e(expireTime, 16, false);
    attachmentUrl = jceInputStream.o(17, false);
    attachmentName = jceInputStream.o(18, false);
    channel = jceInputStream.o(19, false);
    region = jceInputStream.o(20, false);
    note = jceInputStream.o(21, false);
    traceId = jceInputStream.o(22, false);
    signature = jceInputStream.o(23, false);
  }
  
  @Override
  public final void visitTail(JceOutputStream jceOutputStream)
  {
    // Tags 0, 1, 2, 3, 5, 6 and 7 are written with no null check, which mirrors the required reads
    // in visitHead.
    jceOutputStream.b(version, 0);
    jceOutputStream.f(offerId, 1);
    jceOutputStream.f(offerStatus, 2);
    jceOutputStream.f(offerTitle, 3);
    // The local str is reassigned before each optional string, so each null check applies only to
    // the field just loaded.
    String str = remark;
    if (str != null) {
      jceOutputStream.f(str, 4);
    }
    jceOutputStream.f(sellerName, 5);
    jceOutputStream.b(amount, 6);
    jceOutputStream.j(payload, 7);
    str = currency;
    if (str != null) {
      jceOutputStream.f(str, 8);
    }
    str = deliveryAddress;
    if (str != null) {
      jceOutputStream.f(str, 9);
    }
    Map<String,String> map = extras;
    if (map != null) {
      jceOutputStream.g(map, 10);
    }
    str = contactPhone;
    if (str != null) {
      jceOutputStream.f(str, 11);
    }
    // Both long times, at tags 12 and 16, are written on every call even though visitHead treats
    // them as optional.
    jceOutputStream.d(createTime, 12);
    str = updateReason;
    if (str != null) {
      jceOutputStream.f(str, 13);
    }
    str = operator;
    if (str != null) {
      jceOutputStream.f(str, 14);
    }
    str = operatorRole;
    if (str != null) {
      jceOutputStream.f(str, 15);
    }
    jceOutputStream.d(expireTime, 16);
    str = attachmentUrl;
    if (str != null) {
      jceOutputStream.f(str, 17);
    }
    str = attachmentName;
    if (str != null) {
      jceOutputStream.f(str, 18);
    }
    str = channel;
    if (str != null) {
      jceOutputStream.f(str, 19);
    }
    str = region;
    if (str != null) {
      jceOutputStream.f(str, 20);
    }
    str = note;
    if (str != null) {
      jceOutputStream.f(str, 21);
    }
    str = traceId;
    if (str != null) {
      jceOutputStream.f(str, 22);
    }
    str = signature;
    if (str != null) {
      jceOutputStream.f(str, 23);
    }
  }
  
  static
  {
    // Runs once, when the class is initialized, so defaults holds its single entry before any
    // visitHead call can use it.
    Map map = defaults;
    map.put("", "");
  }
}
