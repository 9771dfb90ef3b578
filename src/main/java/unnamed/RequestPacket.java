/*
 * Encodes and decodes a length-prefixed JCE request packet whose header carries a version, servant
 * and function names, and a buffer of serialized named values. The version picks the value layout:
 * version 2 uses typedValues, a name to type-name to bytes map; other versions use plainValues, a
 * flat name to bytes map. decode reads the header and then unpacks buffer into one of the two
 * maps. putDetail adds a "detail" value, and encode serializes the chosen map into buffer before
 * writing the header behind a 4-byte length.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestPacket extends BasePacket {
    /**
     * Lazily built templates shared by all packets and passed to readMap so it knows the key and
     * value shapes to decode; each holds one placeholder entry.
     */
    public static HashMap<String, HashMap<String, byte[]>> emptyNestedDetails;
    public static HashMap<String, byte[]> emptyDetails;

    /**
     * Header struct; a new packet starts at version 2, which encode treats as the typed layout.
     */
    public final PacketData request = new PacketData();

    public RequestPacket() {
        request.version = 2;
    }

    public final void decode(byte[] data) {
        PacketData request = this.request;
        // Input shorter than the 4-byte length prefix is rejected before any parsing.
        if (data.length < 4) {
            throw new IllegalArgumentException("decode package must include size head");
        }
        try {
            JceInputStream iS = new JceInputStream(data, 0);
            iS.sServerEncoding = cPkg;
            request.readFrom(iS);
            // The version just read from the header chooses the layout; versions other than 2
            // unpack buffer into the flat plainValues map.
            if (request.version != 2) {
                JceInputStream iS2 = new JceInputStream(request.buffer);
                iS2.sServerEncoding = cPkg;
                // Built on first use and reused afterwards.
                if (emptyDetails == null) {
                    emptyDetails = new HashMap();
                    byte[] tmp_byte = new byte[0];
                    emptyDetails.put("", tmp_byte);
                }
                plainValues = iS2.readMap(emptyDetails, 0, false);
            } else {
                JceInputStream iS3 = new JceInputStream(request.buffer);
                iS3.sServerEncoding = cPkg;
                // Version 2 reads the nested name-to-type-to-bytes layout.
                if (emptyNestedDetails == null) {
                    emptyNestedDetails = new HashMap<>();
                    HashMap<String, byte[]> tmp_map = new HashMap<>();
                    byte[] tmp_byte = new byte[0];
                    tmp_map.put("", tmp_byte);
                    emptyNestedDetails.put("", tmp_map);
                }
                typedValues = iS3.readMap(emptyNestedDetails, 0, false);
                new HashMap();
            }
        } catch (Exception ex) {
            // Every parse failure leaves as an unchecked RuntimeException that wraps the cause.
            throw new RuntimeException(ex);
        }
    }

    public final byte[] encode() {
        PacketData request = this.request;
        // Version 2 requires non-empty servant and function names; other versions only replace
        // nulls with empty strings.
        if (request.version == 2) {
            if (request.servantName.equals("")) {
                throw new IllegalArgumentException("servantName can not is null");
            }
            if (request.funcName.equals("")) {
                throw new IllegalArgumentException("funcName can not is null");
            }
        } else {
            if (request.servantName == null) {
                request.servantName = "";
            }
            if (request.funcName == null) {
                request.funcName = "";
            }
        }
        // The first pass serializes the current version's value map at tag 0 into request.buffer,
        // so the header written next carries it.
        JceOutputStream _os = new JceOutputStream(0);
        _os.sServerEncoding = cPkg;
        _os.write(request.version == 2 ? typedValues : plainValues, 0);
        request.buffer = HexUtils.copyToArray(_os.bs);

        // The second pass serializes the whole header, including that buffer.
        _os = new JceOutputStream(0);
        _os.sServerEncoding = cPkg;
        request.writeTo(_os);
        byte[] length = HexUtils.copyToArray(_os.bs);

        // The big-endian length prefix counts its own 4 bytes: a 96-byte header gives prefix 100
        // and a 100-byte array.
        int __len = length.length;
        __len += 4;
        ByteBuffer buf = ByteBuffer.allocate(__len);
        ((Buffer) buf.putInt(__len).put(length)).flip();
        return buf.array();
    }

    /**
     * Serializes the value and stores it under "detail". When plainValues is null it goes into
     * typedValues, keyed by a JCE type name derived from the value; otherwise the raw bytes go
     * into plainValues.
     */
    public final void putDetail(Object obj) {
        Object value = obj;
        if (plainValues == null) {
            // Only the top-level value is checked for being a Set.
            if (value instanceof Set) {
                throw new IllegalArgumentException("can not support Set");
            }

            JceOutputStream _os = new JceOutputStream();
            _os.sServerEncoding = cPkg;
            _os.write(value, 0);
            byte[] length = HexUtils.copyToArray(_os.bs);

            HashMap<String, byte[]> tmpameType = new HashMap<String, byte[]>(1);
            List<String> classList = new ArrayList<String>(1);

            // Walks into the first element of arrays, lists and maps to record the nesting: a
            // one-entry Map<String,Integer> records java.util.Map, java.lang.String,
            // java.lang.Integer. Empty containers record "?" placeholders, because they have no
            // element to inspect.
            while (true) {
                if (value.getClass().isArray()) {
                    // Only byte arrays pass; a non-empty one is recorded as a list and its first
                    // Byte becomes the element, so byte[]{1} ends as "list<char>".
                    if (!value.getClass().getComponentType().toString().equals("byte")) {
                        throw new IllegalArgumentException("only byte[] is supported");
                    }
                    if (Array.getLength(value) > 0) {
                        classList.add("java.util.List");
                        value = Array.get(value, 0);
                        continue;
                    } else {
                        classList.add("Array");
                        classList.add("?");
                        break;
                    }
                } else if (value instanceof Array) {
                    throw new IllegalArgumentException("can not support Array, please use List");
                } else if (value instanceof List<?>) {
                    classList.add("java.util.List");
                    List<?> listValue = (List<?>) value;
                    if (listValue.size() > 0) {
                        value = listValue.get(0);
                        continue;
                    } else {
                        classList.add("?");
                        break;
                    }
                } else if (value instanceof Map<?, ?>) {
                    classList.add("java.util.Map");
                    Map<?, ?> mapValue = (Map<?, ?>) value;
                    if (mapValue.size() > 0) {
                        Object mapKey = mapValue.keySet().iterator().next();
                        value = mapValue.get(mapKey);
                        classList.add(mapKey.getClass().getName());
                        continue;
                    } else {
                        classList.add("?");
                        classList.add("?");
                        break;
                    }
                } else {
                    classList.add(value.getClass().getName());
                    break;
                }
            }

            // Java class and primitive names become JCE type names, e.g. java.lang.Long becomes
            // int64; names not listed, including "?" and "Array", stay as they are.
            for (int i = 0; i < classList.size(); i++) {
                String myType = classList.get(i);
                if (myType.equals("java.lang.Integer") || myType.equals("int")) {
                    myType = "int32";
                } else if (myType.equals("java.lang.Boolean") || myType.equals("boolean")) {
                    myType = "bool";
                } else if (myType.equals("java.lang.Byte") || myType.equals("byte")) {
                    myType = "char";
                } else if (myType.equals("java.lang.Double") || myType.equals("double")) {
                    myType = "double";
                } else if (myType.equals("java.lang.Float") || myType.equals("float")) {
                    myType = "float";
                } else if (myType.equals("java.lang.Long") || myType.equals("long")) {
                    myType = "int64";
                } else if (myType.equals("java.lang.Short") || myType.equals("short")) {
                    myType = "short";
                } else if (myType.equals("java.lang.Character")) {
                    throw new IllegalArgumentException("can not support java.lang.Character");
                } else if (myType.equals("java.lang.String")) {
                    myType = "string";
                } else if (myType.equals("java.util.List")) {
                    myType = "list";
                } else if (myType.equals("java.util.Map")) {
                    myType = "map";
                }
                classList.set(i, myType);
            }
            // On the reversed list each container wraps the entry just before it, and every
            // closing bracket is appended to index 0, the innermost type. The map example goes
            // int32, string, map to "int32>", "<string,", map; List<List<Integer>> ends as
            // "<int32>>", "<list", list.
            Collections.reverse(classList);
            for (int i = 0; i < classList.size(); i++) {
                String mark = classList.get(i);
                if (mark.equals("list")) {
                    classList.set(i - 1, "<" + classList.get(i - 1));
                    classList.set(0, classList.get(0) + ">");
                } else if (mark.equals("map")) {
                    classList.set(i - 1, "<" + classList.get(i - 1) + ",");
                    classList.set(0, classList.get(0) + ">");
                } else if (mark.equals("Array")) {
                    classList.set(i - 1, "<" + classList.get(i - 1));
                    classList.set(0, classList.get(0) + ">");
                }
            }
            // Restoring outer-first order and joining gives names such as "map<string,int32>",
            // "list<list<int32>>", "list<?>" or "map<?,?>".
            Collections.reverse(classList);

            StringBuffer sb = new StringBuffer();
            for (String str : classList) {
                sb.append(str);
            }

            tmpameType.put(sb.toString(), length);
            // The cached entry for "detail" is dropped each time the typed entry is replaced.
            cachedValues.remove("detail");
            typedValues.put("detail", tmpameType);
            return;
        }
        if (value instanceof Set) {
            throw new IllegalArgumentException("can not support Set");
        }

        JceOutputStream _os = new JceOutputStream();
        _os.sServerEncoding = cPkg;
        _os.write(value, 0);
        byte[] length = HexUtils.copyToArray(_os.bs);
        plainValues.put("detail", length);
    }
}
