/*
 * Picks converters for request and response bodies from the requested Java type. Request payload
 * types pass through unchanged. For responses, a Body is either streamed or fully buffered, and
 * Void or UnitValue close the body and return an empty result. Null means the type is not handled
 * here.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseConverterFactory extends CallAdapter.Factory {

    /**
     * Turns false once UnitValue cannot be loaded, so later calls skip that check.
     */
    public boolean rxSupported = true;

    @Override
    public final CallAdapter bodyTypeConverter(Type type) {
        Class<?> rawType = ConverterUtils.getRawType(type);
        // Matches RequestPayload and any of its subtypes.
        if (RequestPayload.class.isAssignableFrom(rawType)) {
            return RequestBodyIdentityConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final CallAdapter<Body, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == Body.class) {
            // With StreamingBody the body is returned unread and stays open, so the caller must
            // close it; otherwise it is read fully into memory first.
            if (ConverterUtils.isAnnotationPresent(annotations, StreamingBody.class)) {
                return IdentityResponseBodyConverter.INSTANCE;
            } else {
                return BufferingResponseBodyConverter.INSTANCE;
            }
        } else if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }

        if (rxSupported) {
            try {
                // Referring to UnitValue can throw NoClassDefFoundError when that class is not on
                // the classpath, and the catch below turns this into a null result.
                if (type == UnitValue.class) {
                    return UnitResponseConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                rxSupported = false;
            }
        }

        return null;
    }


    public static final class RequestBodyIdentityConverter implements CallAdapter {

        public static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

        @Override
        public final Object convert(Object value)
                throws IOException {
            return (RequestPayload) value;
        }

    }

    public static final class IdentityResponseBodyConverter implements CallAdapter {

        public static final IdentityResponseBodyConverter INSTANCE = new IdentityResponseBodyConverter();

        @Override
        public final Object convert(Object value)
                throws IOException {
            return (Body) value;
        }

    }

    public static final class UnitResponseConverter implements CallAdapter {

        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        /**
         * The body is closed without being read, and the shared UnitValue instance is returned.
         */
        @Override
        public final Object convert(Object value)
                throws IOException {
            ((Body) value).close();
            return UnitValue.INSTANCE;
        }

    }

    public static final class VoidResponseConverter implements CallAdapter {

        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        /**
         * Closes the body unread and returns null, the only value a Void result can have.
         */
        @Override
        public final Object convert(Object value)
                throws IOException {
            ((Body) value).close();
            return null;
        }

    }

    public static final class BufferingResponseBodyConverter implements CallAdapter {

        public static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

        @Override
        public final Object convert(Object value)
                throws IOException {
            // The whole source is copied into a memory buffer and rewrapped with the original
            // content type and length; the original body is closed in finally, even when reading
            // fails.
            Body body = (Body) value;
            try {
                Buffer2 buffer = new Buffer2();
                body.source().readAll(buffer);
                return Body.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                body.close();
            }
        }

    }

    public static final class ToStringConverter implements CallAdapter {

        public static final ToStringConverter INSTANCE = new ToStringConverter();

        /**
         * Returns the value's own toString text; a null value throws NullPointerException.
         */
        @Override
        public final Object convert(Object value)
                throws IOException {
            return value.toString();
        }
    }
}
