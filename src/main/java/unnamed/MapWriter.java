/*
 * Serializes a Map as a JSON object onto the serializer's writer, following the writer's feature
 * bit flags. A map already present in the serializer's reference table is written as a reference.
 * Otherwise the serial context is set for the map and restored afterwards. Each entry then passes
 * through the serializer's name filters, entry predicates, name processors and value processors
 * before its key and value are written. Each value is written by a serializer looked up by the
 * value's class.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class MapWriter implements ObjectSerializer {

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        JsonWriter2 out = serializer.out;
        // A null map becomes the JSON literal null and nothing else is written.
        if (object == null) {
            out.writeNull();
            return;
        }

        Map<?, ?> map = (Map) object;

        Class<?> clazz = map.getClass();
        // a plain map that already carries a type key gets no class name written
        boolean hasTypeKey = (clazz == JsonObject.class
                || clazz == HashMap.class
                || clazz == LinkedHashMap.class)
                && map.containsKey("@type");

        // With SortField set, a map that has no order of its own is copied into a TreeMap so its
        // keys come out sorted. A SortedMap or LinkedHashMap keeps its own order.
        if ((out.features & SerializerFeature.SortField.mask) != 0
                && !(map instanceof SortedMap) && !(map instanceof LinkedHashMap)) {
            try {
                // TreeMap throws if the keys are not mutually comparable or if a null key meets
                // natural ordering, and the map is then written unsorted.
                map = new TreeMap<Object, Object>(map);
            } catch (Exception e) {
                // ignore
            }
        }

        IdentityHashMap<Object, SerialContext> references = serializer.references;
        // The lookup uses object identity, so an equal but distinct map is written in full.
        if (references != null && references.containsKey(object)) {
            serializer.writeReference(object);
        } else {
            SerialContext context = serializer.context;
            // The context is set before writing and restored in the finally block, even if an
            // entry fails.
            serializer.setContext(context, object, fieldName);
            try {
                out.write('{');
                serializer.indent++;

                boolean writeClassName = (out.features & SerializerFeature.WriteClassName.mask) != 0;
                SerializerLookup lookup = serializer.lookup;
                boolean first = true;

                // The class name is written first, and first becomes false so that the next entry
                // is preceded by a comma.
                if (writeClassName && !hasTypeKey) {
                    lookup.getClass();
                    out.writeFieldName("@type", false);
                    out.writeString(object.getClass().getName());
                    first = false;
                }

                ObjectSerializer serializer2 = null;
                Class<?> lastClass = null;
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object value = entry.getValue();
                    Object entryKey = entry.getKey();

                    boolean accepted = true;

                    ArrayList<NameFilter2> nameFilters = serializer.nameFilters;
                    if (nameFilters != null) {
                        Object filterKey = entryKey;
                        // The filters are asked in order. The first one that returns false skips
                        // the whole entry, and the filters after it are not asked.
                        for (NameFilter2 kfilter : nameFilters) {
                            if (filterKey != null && !(filterKey instanceof String)) {
                                filterKey = JsonBean.serializeObject(filterKey);
                            }
                            if (!kfilter.accept()) {
                                accepted = false;
                                break;
                            }
                        }
                    }

                    if (!accepted) {
                        continue;
                    }

                    //需要过滤的方式
                    ArrayList<MapEntryPredicate> predicates = serializer.predicates;
                    if (predicates != null) {
                        Object filterKey = entryKey != null && !(entryKey instanceof String)
                                ? JsonBean.serializeObject(entryKey) : entryKey;
                        // The same rule as for name filters applies: one false result drops the
                        // entry.
                        for (MapEntryPredicate filter : predicates) {
                            if (!filter.apply()) {
                                accepted = false;
                                break;
                            }
                        }
                    }

                    if (!accepted) {
                        continue;
                    }

                    ArrayList<NameProcessor> nameProcessors = serializer.nameProcessors;
                    if (nameProcessors != null) {
                        // A non-string key is turned into text before renaming. Each processor's
                        // result replaces the key, so only the last processor's name is kept.
                        if (entryKey != null && !(entryKey instanceof String)) {
                            entryKey = JsonBean.serializeObject(entryKey);
                        }
                        for (NameProcessor nameProcessor : nameProcessors) {
                            entryKey = nameProcessor.process();
                        }
                    }

                    ArrayList<ValueSupplier> valueProcessors = serializer.valueProcessors;
                    if (valueProcessors != null) {
                        Object processKey = entryKey != null && !(entryKey instanceof String)
                                ? JsonBean.serializeObject(entryKey) : entryKey;
                        // Each processor's result replaces the value, so the last one decides what
                        // is written, null included.
                        for (ValueSupplier valueProcessor : valueProcessors) {
                            value = valueProcessor.get();
                        }
                    }

                    // Null values are dropped unless WriteMapNullValue is set. This check comes
                    // after the value processors, so a processor that returns null drops the
                    // entry.
                    if (value == null && (out.features & SerializerFeature.WriteMapNullValue.mask) == 0) {
                        continue;
                    }

                    // After processing, a key that is a String is written as a field name. Any
                    // other key, including null, takes the second branch.
                    if (entryKey instanceof String) {
                        String key = (String) entryKey;
                        if (!first) {
                            out.write(',');
                        }

                        if ((out.features & SerializerFeature.PrettyFormat.mask) != 0) {
                            serializer.println();
                        }

                        out.writeFieldName(key, true);
                    } else {
                        if (!first) {
                            out.write(',');
                        }

                        int features = out.features;
                        // Non-string keys are written through the serializer like any other value
                        // by default. They become text only when BrowserCompatible or
                        // WriteNonStringKeyAsString is set.
                        if ((features & SerializerFeature.BrowserCompatible.mask) == 0
                                && (features & SerializerFeature.WriteNonStringKeyAsString.mask) == 0) {
                            serializer.writeObject(entryKey);
                        } else {
                            serializer.writeText(JsonBean.serializeObject(entryKey)); // 当成String处理
                        }
                        out.write(':');
                    }

                    if (value == null) {
                        out.writeNull();
                    } else {
                        Class<?> clazz2 = value.getClass();

                        // The previous value's serializer is reused while the class repeats, so
                        // the Integer values 1, 2 and 3 need one lookup. lastClass starts as null,
                        // so the first non-null value always triggers a lookup.
                        if (clazz2 == lastClass) {
                            serializer2.write(serializer, value, entryKey, null);
                        } else {
                            serializer2 = lookup.serializerFor(clazz2);
                            serializer2.write(serializer, value, entryKey, null);
                            lastClass = clazz2;
                        }
                    }
                    // Set only for entries that are written, so skipped entries never cause a
                    // stray comma.
                    first = false;
                }
            } finally {
                serializer.context = context;
            }

            serializer.indent--;
            if ((out.features & SerializerFeature.PrettyFormat.mask) != 0) {
                // The closing newline is added only for a non-empty map, so {} stays on one line.
                if (map.size() > 0) {
                    serializer.println();
                }
            }
            out.write('}');
        }
    }

}
