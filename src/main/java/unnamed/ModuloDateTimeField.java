/*
 * Wraps another date-time field, b, and exposes its value modulo a fixed modulus, so the value
 * runs from 0 to modulus minus 1. Reads take a floor remainder. Writes keep the wrapped value's
 * floor quotient and replace only the remainder. The remaining long methods delegate straight to
 * b.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class ModuloDateTimeField
  extends DecoratedDateTimeField
{
  public final int modulus;
  public final DurationField fieldType;
  public final DurationField fieldTypeOverride;
  
  public ModuloDateTimeField(ScaledDateTimeField field, DurationField durationField, DateTimeFieldType type)
  {
    super(field.b, type);
    modulus = field.unitSize;
    fieldType = durationField;
    fieldTypeOverride = field.unitScaledDurationField;
  }
  
  public ModuloDateTimeField(ScaledDateTimeField field, DateTimeFieldType type)
  {
    this(field, field.b.i(), type);
  }
  
  public ModuloDateTimeField(DateTimeField field, DurationField rangeField)
  {
    super(field, DateTimeFieldType.i);
    fieldTypeOverride = rangeField;
    fieldType = field.i();
    // This constructor fixes the modulus at 100.
    modulus = 100;
  }
  
  // Remainder of the wrapped value, kept non-negative for negative values
  @Override
  public int b(long instant)
  {
    int i = b.b(instant);
    int j = modulus;
    int k;
    if (i >= 0) {
      k = i % j;
    } else {
      // Worked example with modulus 100: for -1, (0 % 100) + 99 gives 99; for -100, (-99 % 100) +
      // 99 gives 0.
      k = (i + 1) % j + (j - 1);
    }
    return k;
  }
  
  @Override
  public int l()
  {
    // Matches the top of the range that b produces.
    return modulus - 1;
  }
  
  @Override
  public int m()
  {
    return 0;
  }
  
  @Override
  public DurationField i()
  {
    return fieldType;
  }
  
  @Override
  public DurationField o()
  {
    return fieldTypeOverride;
  }
  
  @Override
  public long t(long instant)
  {
    return b.t(instant);
  }
  
  @Override
  public long u(long instant)
  {
    return b.u(instant);
  }
  
  @Override
  public long v(long instant)
  {
    return b.v(instant);
  }
  
  @Override
  public long w(long instant)
  {
    return b.w(instant);
  }
  
  @Override
  public long x(long instant)
  {
    return b.x(instant);
  }
  
  @Override
  public long y(long instant)
  {
    return b.y(instant);
  }
  
  @Override
  public long z(int value, long instant)
  {
    int i = modulus;
    // The value is passed to ud2.Q together with the bounds 0 and modulus minus 1 before it is
    // used.
    ud2.Q(this, value, 0, i - 1);
    DateTimeField wrapped = b;
    int j = wrapped.b(instant);
    if (j >= 0) {
      j /= i;
    } else {
      // Floor division: for -1 with modulus 100, (0 / 100) - 1 gives -1, so setting 5 yields -95,
      // and b(-95) reads back 5.
      j = (j + 1) / i - 1;
    }
    value += j * i;
    return wrapped.z(value, instant);
  }
}
