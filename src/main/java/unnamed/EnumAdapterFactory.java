/*
 * Supplies a column adapter for enum-typed fields, storing each value as its constant name and
 * reading it back by that name. create first unwraps a parameterized Enum type to its first type
 * argument, then returns null for anything that isn't an enum class.
 */
package unnamed;

import android.content.ContentValues;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class EnumAdapterFactory implements ConverterFactory {
  @Override
  public final ColumnAdapter<?> create(ChuckConfig config, Type fieldType) {
    Type type;

    type = fieldType;
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType)type;
      // For example, a type written as Enum<Color> is reduced to Color before the checks below.
      if (parameterizedType.getRawType() == Enum.class) {
        type = parameterizedType.getActualTypeArguments()[0];
      }
    }

    if(!(type instanceof Class)) {
      return null;
    }

    Class type1 = (Class)type;

    if(!(type1.isEnum())) {
      return null;
    }

    return new EnumAdapter<>(type1);
  }

  // Stores enum values by their constant name.
  public static final class EnumAdapter<E extends Enum> implements ColumnAdapter {
    public final Class<E> enumType;

    public EnumAdapter(Class<E> enumType) {
      this.enumType = enumType;
    }

    @Override
    public final int getSqlType() {
      return 1;
    }

    @Override
    public final void putValue(Object value, String fieldName, ContentValues values) {
      values.put(fieldName, ((Enum) value).name());
    }

    @Override
    public final Object readValue(CursorReader cursor, int index) {
      // valueOf throws IllegalArgumentException when the stored text matches no constant, for
      // example after a constant has been renamed.
      return Enum.valueOf(this.enumType, cursor.getString(index));
    }
  }
}
