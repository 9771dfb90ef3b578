/*
 * Rebuilds a Throwable from a JSON object: while scanning keys it collects message, cause (read
 * recursively), stackTrace and an optional @type, parses any other key into a map, and then
 * creates the instance reflectively. The class comes from @type, else from the requested type when
 * that is a Throwable class, else a plain Exception is built. Syntax and construction failures
 * surface as JsonFormatException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class ThrowableDeserializer extends JavaBeanDeserializer {
    public ThrowableDeserializer(TypeResolver typeResolver, Class<?> cls) throws NoSuchMethodException {
        super(typeResolver, cls, cls);
    }

    @Override
    public final <T> T b(JsonParser parser, Type type, Object fieldName) {
        JsonLexer lexer = parser.lexer;
        // Token 8 here yields null after that token is consumed.
        if (lexer.token == 8) {
            lexer.nextToken();
            return null;
        }
        if (parser.resolveStatus == 2) {
            parser.resolveStatus = 0;
        } else if (lexer.token != 12) {
            throw new JsonFormatException("syntax error");
        }
        Class cls = null;
        // A requested type that is not a Throwable class is ignored.
        if (!(type == null || !(type instanceof Class) || !Throwable.class.isAssignableFrom((Class) type))) {
            cls = (Class) type;
        }
        HashMap hashMap = new HashMap();
        String message = null;
        StackTraceElement[] stackTraceElementArr = null;
        Throwable cause = null;
        while (true) {
            String key = lexer.scanSymbol(parser.symbolTable);
            // A null key at token 13 ends the object; at token 16 the loop scans the next key.
            if (key == null) {
                if (lexer.token == 13) {
                    lexer.nextTokenExpecting(16);
                    break;
                }
                if (lexer.token == 16) {
                    continue;
                }
            }
            lexer.nextTokenWithColon();
            if ("@type".equals(key)) {
                if (lexer.token == 4) {
                    String typeName = lexer.stringValue();
                    parser.config.getClass();
                    // @type overrides the requested type; a name that loadClass cannot resolve
                    // leaves cls null, which gives a plain Exception.
                    cls = TypeLoader.loadClass(typeName);
                    if (cls != null && !Throwable.class.isAssignableFrom(cls)) {
                        throw new JsonFormatException("type not match");
                    }
                    lexer.nextTokenExpecting(16);
                } else {
                    throw new JsonFormatException("syntax error");
                }
            } else if ("message".equals(key)) {
                if (lexer.token == 8) {
                    message = null;
                } else if (lexer.token == 4) {
                    message = lexer.stringValue();
                } else {
                    throw new JsonFormatException("syntax error");
                }
                lexer.nextToken();
            } else if ("cause".equals(key)) {
                // The cause is read with no requested type, so it is a plain Exception unless it
                // carries its own @type.
                cause = (Throwable) b(parser, null, "cause");
            } else if ("stackTrace".equals(key)) {
                stackTraceElementArr = (StackTraceElement[]) parser.parseValue(null, StackTraceElement[].class);
            } else {
                hashMap.put(key, parser.parse(null));
            }
            if (lexer.token == 13) {
                lexer.nextTokenExpecting(16);
                break;
            }
        }
        Throwable result;
        if (cls == null) {
            result = new Exception(message, cause);
        } else {
            try {
                Constructor constructor3 = null;
                Constructor constructor4 = null;
                Constructor constructor5 = null;
                // Only public constructors count: (String, Throwable) wins over (String), which
                // wins over no-arg, so a class with only (String) keeps the message but drops the
                // cause.
                for (Constructor constructor6 : cls.getConstructors()) {
                    if (constructor6.getParameterTypes().length == 0) {
                        constructor4 = constructor6;
                    } else if (constructor6.getParameterTypes().length == 1 && constructor6.getParameterTypes()[0] == String.class) {
                        constructor5 = constructor6;
                    } else if (constructor6.getParameterTypes().length == 2 && constructor6.getParameterTypes()[0] == String.class && constructor6.getParameterTypes()[1] == Throwable.class) {
                        constructor3 = constructor6;
                    }
                }
                if (constructor3 != null) {
                    result = (Throwable) constructor3.newInstance(message, cause);
                } else if (constructor5 != null) {
                    result = (Throwable) constructor5.newInstance(message);
                } else if (constructor4 != null) {
                    result = (Throwable) constructor4.newInstance();
                } else {
                    result = null;
                }
                // If none of the three constructor shapes is found, this falls back to Exception
                // with the parsed message and cause.
                if (result == null) {
                    result = new Exception(message, cause);
                }
            } catch (Exception e) {
                // Covers abstract classes and constructors that throw, keeping the reflection
                // exception as the cause.
                throw new JsonFormatException("create instance error", e);
            }
        }
        // Without a stackTrace key, the trace set at construction is kept.
        if (stackTraceElementArr != null) {
            result.setStackTrace(stackTraceElementArr);
        }
        return (T) result;
    }
}
