/*
 * Converts Java object arrays to JSON array text, and JSON input back into typed Java arrays,
 * through one shared instance. The writer picks an indented or a compact layout. It records the
 * array in the serializer's context for the length of the call. In the compact layout, repeated
 * objects are written as references when the serializer tracks them. The reader switches on the
 * lexer's current token and decodes char and byte arrays directly; otherwise it parses the
 * elements into a JsonArray, which convertListToArray copies into an array of the requested
 * component type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;

public final class ArraySerializer implements ObjectSerializer, ObjectDeserializer {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public final static ArraySerializer instance = new ArraySerializer();

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonSerializer serializer, Object list, Object object, Type fieldType) throws IOException {
        IdentityHashMap visit = null;
        Object[] objArray = (Object[]) list;
        // list is cast before this check, and casting null succeeds, so a null array reaches this
        // point; it is written as [] when WriteNullListAsEmpty is set and as the null literal
        // otherwise.
        if (list == null) {
            if ((serializer.out.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                serializer.out.write("[]");
            } else {
                serializer.out.writeNull();
            }
            return;
        }


        final int size = objArray.length;
        final int lastIndex = size - 1;
        // A zero-length array gives lastIndex -1 and is written as [] without touching the
        // serializer context.
        if (lastIndex == -1) {
            serializer.out.append("[]");
            return;
        }

        // The array becomes the current context, with its parent and field name; the finally block
        // restores the parent, so nesting stays correct even when an element write throws.
        SerialContext parent = serializer.context;
        serializer.setContext(parent, list, object);
        try {
            if ((serializer.out.features &
                    SerializerFeature.PrettyFormat.mask) != 0) {
                serializer.out.write('[');
                ++serializer.indent;
                serializer.println();

                // Every element after the first is preceded by a comma and a line break at the
                // raised indent. Three elements give an opening bracket, three indented lines, and
                // a closing bracket on its own line.
                for (int i = 0; i < size; ++i) {
                    Object item = objArray[i];

                    if (i != 0) {
                        serializer.out.write(',');
                        serializer.println();
                    }

                    serializer.write(item);
                }
                --serializer.indent;
                serializer.println();
                serializer.out.write(']');
            } else {
                serializer.out.write('[');

                int i = 0;
                // Caches the writer of the last element class, so a run of same-class elements
                // looks it up once. For [1, 2, "a"], the Integer writer is fetched once and
                // reused, then the String writer is fetched.
                Class<?> lastClass = null;
                ObjectSerializer itemSerializer = null;
                {

                    // Every element except the last is written here with a trailing comma, so the
                    // last one can be closed with the bracket instead.
                    for (; i < lastIndex; ++i) {
                        Object item = objArray[i];
                        if (item == null) {
                            serializer.out.append("null,");
                        } else {

                            visit = serializer.references;
                            // When the serializer keeps a reference map that already holds this
                            // item, a reference is written instead of the item's content.
                            if (visit != null && visit.containsKey(item)) {
                                serializer.writeReference(item);
                                serializer.out.write(',');
                                continue;
                            }

                            Class<?> clazz = item.getClass();

                            if (clazz == lastClass) {
                                itemSerializer.write(serializer, item, null, null);
                            } else {
                                lastClass = clazz;
                                itemSerializer = serializer.config.getObjectWriter(clazz);
                                itemSerializer.write(serializer, item, null, null);
                            }
                            serializer.out.write(',');
                        }
                    }

                    Object item = objArray[lastIndex];
                    if (item == null) {
                        serializer.out.append("null]");
                    } else {
                        visit = serializer.references;
                        if (visit != null && visit.containsKey(item)) {
                            serializer.writeReference(item);
                        } else {
                            try {
                                // The last element is looked up without the cache and receives
                                // lastIndex as its field name; an IOException from its writer is
                                // rethrown as JsonException.
                                serializer.config.getObjectWriter(item.getClass()).write(serializer, item, lastIndex, null);
                            } catch (IOException ioe) {
                                throw new JsonException(ioe.getMessage(), ioe);
                            }
                        }
                        serializer.out.write(']');
                    }
                }
            }
        } finally {
            serializer.context = parent;
        }
    }

    @Override
    public <T> T deserialize(JsonParser parser, Type clazz, Object fieldName) {
        JsonLexer lexer = parser.lexer;
        int token = lexer.token;

        // Token 8 yields null after moving the lexer on with 16, whatever the target type.
        if (token == 8) {
            lexer.nextToken(16);
            return null;
        }

        // For a char[] target, token 4 gives the characters of the string value and token 2 gives
        // the digits of the integer value; any other token is parsed into an object whose
        // serialized text supplies the characters.
        if (clazz == char[].class) {
            if (token == 4) {
                String strVal = lexer.stringVal();
                lexer.nextToken(16);
                return (T) strVal.toCharArray();
            }

            if (token == 2) {
                Number intVal = lexer.integerValue();
                lexer.nextToken(16);
                return (T) intVal.toString().toCharArray();
            }

            Object obj = parser.parse(null);
            return (T) JsonBean.serializeObject(obj).toCharArray();
        }

        // For every other array type, token 4 returns the bytes decoded from the lexer text,
        // starting one past startPos and running stringLength characters, whatever the requested
        // component type.
        if (token == 4) {
            byte[] bytes = JsonLexer.decodeBytes(lexer.startPos + 1, lexer.stringLength,
                    lexer.text);
            lexer.nextToken(16);
            return (T) bytes;
        }

        // clazz must be a Class here; any other Type fails on this cast.
        Class<?> componentType = ((Class<?>) clazz).getComponentType();

        JsonArray array = new JsonArray();

        parser.parseArray(componentType, array, fieldName);

        return (T) convertListToArray(parser, componentType, array);
    }

    /**
     * Returns null for a null list. Otherwise it builds an array of componentClass with the list's
     * size and fills it element by element, converting non-array elements with TypeUtils.cast
     * under the parser's config.
     */
    public static Object convertListToArray(JsonParser parser, Class<?> componentClass, JsonArray array) {
        if (array == null) {
            return null;
        }
        int size = array.size();
        Object objArray = Array.newInstance(componentClass, size);
        for (int i = 0; i < size; ++i) {
            Object item = array.get(i);
            // An element that is the list itself becomes the new array itself, so self-references
            // are kept.
            if (item == array) {
                Array.set(objArray, i, objArray);
            } else {
                Object element;
                if (componentClass.isArray()) {
                    // When the component type is an array type, elements already of that type are
                    // stored as they are.
                    if (componentClass.isInstance(item)) {
                        element = item;
                    } else {
                        element = convertListToArray(parser, componentClass, (JsonArray) item);
                    }
                } else {
                    element = TypeUtils.cast(item, componentClass, parser.config);
                }
                Array.set(objArray, i, element);
            }
        }
        // Records the built array and its component type on the list.
        array.relatedArray = objArray;
        array.componentType = componentClass;

        return objArray;
    }
}
