package com.rennovik.transport.order;

/**
 * Binding variable ids of the order module, numbered as in the app module's table
 * (com.rennovik.transport.shipper.DataBinderMapperImpl), which the generated bindings compare against.
 */
public class BR {
  public static final int invoiceFlag = 14;

  public static final int requestEndTime = 28;

  public static final int requestStartTime = 29;
}
