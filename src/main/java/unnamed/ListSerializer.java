/*
 * Writes a List as a JSON array through a JsonSerializer. A null list becomes [] or null depending
 * on WriteNullListAsEmpty, and an empty list becomes []. Unless circular reference detection is
 * disabled, the list is recorded in the serializer's identity map under a new SerialContext, and
 * items already recorded are written as references. Pretty format writes each item on its own
 * indented line through per-class serializers. Compact format writes bracket and comma chars
 * straight into the writer's buffer and inlines Integer, Long and String items. The serializer's
 * previous context is restored in finally.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import java.util.List;

public final class ListSerializer implements ObjectSerializer {
    @Override
    public final void write(JsonSerializer jSONSerializer, Object obj, Object t, Type type) throws IOException {
        JsonWriter2 serializeWriter = jSONSerializer.writer;
        // Element type information is only looked up when class names are being written.
        boolean forceWriteClassName = (serializeWriter.features & SerializerFeature.WriteClassName.mask) != 0;
        Type itemType;
        // For example, a List<Foo> field gives itemType Foo; a raw List, or WriteClassName off,
        // leaves it null.
        if (forceWriteClassName && (type instanceof ParameterizedType)) {
            ParameterizedType ptype = (ParameterizedType) type;
            Type[] actualArgs = ptype.getActualTypeArguments();
            itemType = actualArgs[0];
        } else {
            itemType = null;
        }

        // The null check comes before any context is pushed, so a null list leaves the serializer
        // untouched.
        if (obj == null) {
            if ((serializeWriter.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                serializeWriter.write("[]");
            } else {
                serializeWriter.writeNull();
            }
            return;
        }

        List list = (List) obj;

        // The pretty loop uses this cached size, while the compact loop calls list.size() on each
        // pass.
        int size = list.size();
        if (size == 0) {
            serializeWriter.writeRaw("[]");
            return;
        }

        final JsonWriter2 commaFlag = serializeWriter;
        SerialContext context = jSONSerializer.context;
        // A zero mask bit means detection is on, which is the default branch.
        if ((commaFlag.features & SerializerFeature.DisableCircularReferenceDetect.mask) == 0) {
            jSONSerializer.context = new SerialContext(context, obj, t, 0);
            // The map is created lazily on the first list that needs it.
            if (jSONSerializer.references == null) {
                jSONSerializer.references = new IdentityHashMap<>();
            }
            // Identity keys mean two equal but distinct lists are tracked separately.
            jSONSerializer.references.put(obj, jSONSerializer.context);
        }
        // try/finally so the outer context comes back even if an item serializer throws.
        try {
            boolean prettyFormat = (commaFlag.features & SerializerFeature.PrettyFormat.mask) != 0;
            SerializerProvider serializerProvider = jSONSerializer.provider;

            if (prettyFormat) {
                commaFlag.write('[');
                // Raising indent before the first writeNewLine puts items one level deeper;
                // lowering it before the last one lines up ] with [.
                jSONSerializer.indent++;

                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);

                    // A comma goes before every item except the first, so no trailing comma
                    // appears.
                    if (i != 0) {
                        commaFlag.write(',');
                    }

                    jSONSerializer.writeNewLine();

                    // A null item is written as null, and continue skips the reference check.
                    if (item == null) {
                        jSONSerializer.writer.writeNull();
                        continue;
                    }

                    IdentityHashMap<Object, SerialContext> references = jSONSerializer.references;
                    // An object already recorded on this serializer is written with writeReference
                    // instead of being serialized again.
                    if (references != null && references.containsKey(item)) {
                        jSONSerializer.writeReference(item);
                    } else {
                        ObjectSerializer itemSerializer = serializerProvider.getObjectSerializer(item.getClass());

                        // Each item gets a fresh context whose parent is the saved outer context,
                        // not the list's own context.
                        jSONSerializer.context = new SerialContext(context, obj, t, 0);

                        // The index i is passed as the field name, so nested contexts record array
                        // positions.
                        itemSerializer.write(jSONSerializer, item, i, itemType);
                    }
                }

                jSONSerializer.indent--;
                jSONSerializer.writeNewLine();
                commaFlag.write(']');
            } else {
                // Writes straight into the buffer, flushing when it is full
                int newcount = commaFlag.count + 1;
                // If one more char does not fit, a writer with no output stream grows its buffer,
                // while a writer with a stream flushes. Setting newcount to 1 relies on flush
                // leaving the buffer empty, so the char lands at index 0.
                if (newcount > commaFlag.buf.length) {
                    if (commaFlag.out == null) {
                        commaFlag.ensureCapacity(newcount);
                    } else {
                        commaFlag.flush();
                        newcount = 1;
                    }
                }
                // count moves only after the char is stored, so it always marks the next free
                // slot.
                commaFlag.buf[commaFlag.count] = '[';
                commaFlag.count = newcount;

                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);

                    // The same grow-or-flush step guards each comma.
                    if (i != 0) {
                        newcount = commaFlag.count + 1;
                        if (newcount > commaFlag.buf.length) {
                            if (commaFlag.out == null) {
                                commaFlag.ensureCapacity(newcount);
                            } else {
                                commaFlag.flush();
                                newcount = 1;
                            }
                        }
                        commaFlag.buf[commaFlag.count] = ',';
                        commaFlag.count = newcount;
                    }

                    // The compact path writes null items as raw null whatever features are set.
                    if (item == null) {
                        commaFlag.writeRaw("null");
                    } else {
                        Class<?> clazz = item.getClass();
                        if (clazz == Integer.class) {
                            commaFlag.writeInteger((Integer) item);
                        } else if (clazz == Long.class) {
                            long longValue = ((Long) item).longValue();
                            // With WriteClassName a long gets an L suffix, so 5L is written as 5L
                            // and stays distinct from an int 5 when read back.
                            if (forceWriteClassName) {
                                commaFlag.writeLong(longValue);
                                commaFlag.write('L');
                            } else {
                                commaFlag.writeLong(longValue);
                            }
                        } else if (clazz == String.class) {
                            String string = (String) item;
                            // UseSingleQuotes switches string items to single quotes.
                            if ((commaFlag.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                                commaFlag.writeStringSingleQuoted(string);
                            } else {
                                commaFlag.writeStringQuoted(string, '\0', true);
                            }
                        } else {
                            SerializerFeature featurex = SerializerFeature.DisableCircularReferenceDetect;
                            // The per-item context is only pushed when detection is on, unlike the
                            // pretty path, which always pushes one.
                            if ((commaFlag.features & featurex.mask) == 0) {
                                jSONSerializer.context = new SerialContext(context, obj, t, 0);
                            }

                            IdentityHashMap<Object, SerialContext> references = jSONSerializer.references;
                            if (references != null && references.containsKey(item)) {
                                jSONSerializer.writeReference(item);
                            } else {
                                serializerProvider.getObjectSerializer(item.getClass()).write(jSONSerializer, item, i, itemType);
                            }
                        }
                    }
                }

                // The closing ] uses the same buffer check as the opening [.
                newcount = commaFlag.count + 1;
                if (newcount > commaFlag.buf.length) {
                    if (commaFlag.out == null) {
                        commaFlag.ensureCapacity(newcount);
                    } else {
                        commaFlag.flush();
                        newcount = 1;
                    }
                }
                commaFlag.buf[commaFlag.count] = ']';
                commaFlag.count = newcount;
            }
        } finally {
            // The caller's context is restored here whatever path is taken through the method.
            jSONSerializer.context = context;
        }
    }
}
