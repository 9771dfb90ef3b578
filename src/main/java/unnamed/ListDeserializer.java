/*
 * Deserializes one list- or array-typed property of a bean from the parser's token stream. The
 * constructor fixes the element type from the property's generic type or array component type,
 * falling back to Object. decode resolves a type variable in that element type against the
 * concrete owning type and gets an element deserializer, reusing the cached one when present. It
 * then reads the elements and stores the list, or an array built from it, on the object, or into
 * extraFields when there is no object.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ListDeserializer extends ReflectiveProperty {
    /**
     * For List<Foo> this is Foo; for Foo[] it is Foo with isArrayType set; for a raw List it is
     * Object.
     */
    public final Type itemType;
    public final boolean isArrayType;
    /**
     * Set lazily by decode the first time a deserializer has to be looked up, then reused on later
     * calls.
     */
    public ObjectDeserializer itemDeserializer;

    public ListDeserializer(PropertyInfo info) {
        super(info);

        Type genericType = info.genericType;
        if ((genericType instanceof ParameterizedType)) {
            itemType = (((ParameterizedType) genericType).getActualTypeArguments())[0];
            isArrayType = false;
        } else {
            Class<?> type = info.rawType;
            if (type.isArray()) {
                itemType = type.getComponentType();
                isArrayType = true;
            } else {
                itemType = Object.class;
                isArrayType = false;
            }
        }
    }

    @Override
    public final void decode(ObjectParser parser, Object object, Type type, HashMap extraFields) {
        TokenReader lexer = parser.reader;
        // Token 8 sets the property to null and returns without building a list.
        if (lexer.token == 8) {
            setValue(object, null);
            lexer.nextToken();
            return;
        }
        List list;
        ArrayHolder arrayHolder = null;
        if (isArrayType) {
            list = arrayHolder = new ArrayHolder();
            arrayHolder.componentType = itemType;
        } else {
            list = new ArrayList();
        }
        PathNode context = parser.context;
        PropertyInfo descriptor = this.descriptor;
        // Pushes a parser context for this property name; popContext at the end restores the saved
        // outer context.
        parser.setContext(context, object, descriptor.name);
        ObjectDeserializer adapter = itemDeserializer;

        Type itemType = this.itemType;
        // Example: the field is declared as List<T> in class Box<T>, and type is Box<String>. T is
        // found at index 0 of Box's type parameters, so elements are read as String with a
        // deserializer looked up for String.
        if (type instanceof ParameterizedType) {
            if (itemType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) itemType;
                ParameterizedType objectType = (ParameterizedType) type;
                Class<?> objectClass = (objectType.getRawType() instanceof Class) ? (Class<?>) objectType.getRawType() : null;
                int paramIndex = -1;
                if (objectClass != null) {
                    for (int i = 0, len = objectClass.getTypeParameters().length; i < len; ++i) {
                        if (objectClass.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }

                if (paramIndex != -1) {
                    Type actualType = objectType.getActualTypeArguments()[paramIndex];
                    if (!actualType.equals(this.itemType)) {
                        itemType = actualType;
                        adapter = parser.resolver.getTypeAdapter(itemType);
                    } else {
                        itemType = this.itemType;
                    }
                } else {
                    itemType = this.itemType;
                }
            } else if (itemType instanceof ParameterizedType) {
                ParameterizedType parameterizedItemType = (ParameterizedType) itemType;
                Type[] args = parameterizedItemType.getActualTypeArguments();
                boolean changed = false;
                // Only a single type argument that is a type variable is resolved.
                if (args.length == 1 && args[0] instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) args[0];
                    ParameterizedType objectType = (ParameterizedType) type;
                    Class<?> objectClass = (objectType.getRawType() instanceof Class) ? (Class<?>) objectType.getRawType() : null;
                    int paramIndex = -1;
                    if (objectClass != null) {
                        for (int j = 0, len = objectClass.getTypeParameters().length; j < len; ++j) {
                            if (objectClass.getTypeParameters()[j].getName().equals(typeVariable.getName())) {
                                paramIndex = j;
                                break;
                            }
                        }
                    }

                    if (paramIndex != -1) {
                        // Example: element type List<T> in Box<T>, with type Box<Long>, becomes
                        // List<Long>.
                        args[0] = objectType.getActualTypeArguments()[paramIndex];
                        changed = true;
                    }
                }

                itemType = changed ? new ParameterizedTypeImpl(parameterizedItemType.getOwnerType(), parameterizedItemType.getRawType(), args) : this.itemType;
            }
        } else {
            itemType = this.itemType;
        }

        // The deserializer found here is kept in itemDeserializer for later decodes.
        if (adapter == null) {
            adapter = parser.resolver.getTypeAdapter(itemType);
            itemDeserializer = adapter;
        }

        // The code pairs token 14 with '['. It peeks at the next character and sets the token
        // directly for '[', '{', '"' and ']' instead of calling nextToken, using the same pairings
        // after each comma below.
        if (lexer.token == 14) {
            char mark = lexer.ch;
            String text = lexer.input;
            int length = lexer.length;
            int position = 0;
            if (mark == '[') {
                lexer.position += 1;
                // Past the end of the input, ch becomes 26, so reading never indexes beyond text.
                lexer.ch = lexer.position >= length ? 26 : text.charAt(lexer.position);
                lexer.token = 14;
            } else if (mark == '{') {
                lexer.position += 1;
                lexer.ch = lexer.position >= length ? 26 : text.charAt(lexer.position);
                lexer.token = 12;
            } else if (mark == '"') {
                lexer.scanString();
            } else if (mark == ']') {
                lexer.position += 1;
                lexer.ch = lexer.position >= length ? 26 : text.charAt(lexer.position);
                lexer.token = 15;
            } else {
                lexer.nextToken();
            }

            while (true) {
                // Token 16, set on ',', is skipped, so repeated commas add no elements. Token 15,
                // set on ']', ends the loop.
                if (lexer.token == 16) {
                    lexer.nextToken();
                } else if (lexer.token != 15) {
                    list.add(adapter.deserialize(parser, itemType, position++));
                    if (parser.resolveStatus == 1) {
                        parser.checkListResolve(list);
                    }

                    if (lexer.token == 16) {
                        mark = lexer.ch;
                        if (mark == '[') {
                            lexer.position += 1;
                            lexer.ch = lexer.position >= length ? 26 : text.charAt(lexer.position);
                            lexer.token = 14;
                        } else if (mark == '{') {
                            lexer.position += 1;
                            lexer.ch = lexer.position >= length ? 26 : text.charAt(lexer.position);
                            lexer.token = 12;
                        } else if (mark == '"') {
                            lexer.scanString();
                        } else {
                            lexer.nextToken();
                        }
                    }
                } else {
                    // A ',' right after ']' is consumed the same quick way, leaving token 16 for
                    // the enclosing reader.
                    if (lexer.ch == ',') {
                        lexer.position += 1;
                        lexer.ch = lexer.position >= length ? 26 : text.charAt(lexer.position);
                        lexer.token = 16;
                    } else {
                        lexer.nextToken();
                    }

                    break;
                }
            }
        } else if (lexer.token == 12) {
            // A lone value at token 12, paired with '{', is accepted as a one-element list.
            list.add(adapter.deserialize(parser, itemType, 0));
        } else {
            String errorMessage = "exepct '[', but " + AmountUtils.tokenName(lexer.token);
            if (type != null) {
                errorMessage = errorMessage + ", type : " + type;
            }

            throw new DeserializeException(errorMessage);
        }

        parser.popContext(context);
        Object value;
        // The array is built with itemType cast to Class. Example: three Foo elements yield a
        // Foo[3], which is also stored in the ArrayHolder.
        if (isArrayType) {
            value = list.toArray((Object[]) Array.newInstance((Class<?>) this.itemType, list.size()));
            arrayHolder.array = value;
        } else {
            value = list;
        }
        if (object == null) {
            extraFields.put(descriptor.name, value);
        } else {
            setValue(object, value);
        }
    }
}
