/*
 * A base data object whose constructor resolves a class name, checks it against the subclass
 * registry and builds an initial ObjectState. The thread-local value decides whether that state
 * starts complete or carries an object ID. ObjectState is an immutable snapshot made by a builder,
 * and subclasses can supply their own builder through newStateBuilder. The registry, its lock and
 * the current-user holder all come from RegistryHolder.DEFAULT.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class DataObject {
    /**
     * Read by the constructor as a pending object ID. The initial null means new objects start
     * complete with no ID.
     */
    public static final ThreadLocal threadLocalClassName = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final Object initialValue() {
            return null;
        }
    };
    public final Object lock = new Object();

    /**
     * Override point for subclasses that need a different builder. The constructor calls it during
     * construction.
     */
    public ObjectState.AbstractBuilder<?> newStateBuilder(String className) {
        return new ObjectState.DefaultBuilder(className);
    }

    /**
     * SessionObject instances are the only ones excluded, and for them the constructor skips
     * setting up the current-user holder.
     */
    public boolean isPersistable() {
        return !(this instanceof SessionObject);
    }

    public DataObject() {
        // The placeholder name makes the constructor look up the real class name from the registry
        // by runtime class.
        this("_Automatic");
    }

    public DataObject(String className) {
        new OperationQueue();
        new DelegatingLogger(2);
        String objectId = (String) threadLocalClassName.get();
        if (className == null) {
            throw new IllegalArgumentException("You must specify a Parse class name when creating a new ParseObject.");
        }
        if ("_Automatic".equals(className)) {
            SubclassRegistry subclassRegistry = RegistryHolder.DEFAULT.getSubclassRegistry();
            Class objectClass = getClass();
            subclassRegistry.getClass();
            className = SubclassRegistry.getClassName(objectClass);
        }
        RegistryHolder registryHolder = RegistryHolder.DEFAULT;
        SubclassRegistry subclassRegistry = registryHolder.getSubclassRegistry();
        Class objectClass = getClass();
        Constructor constructor;
        // The registry's constructor map is read under its own lock.
        synchronized (subclassRegistry.lock) {
            constructor = (Constructor) subclassRegistry.constructors.get(className);
        }
        // an unregistered class name is only valid for the base class itself
        if (!(constructor == null ? objectClass == DataObject.class : constructor.getDeclaringClass() == objectClass)) {
            throw new IllegalArgumentException("You must create this type of ParseObject using ParseObject.create() or the proper subclass.");
        }
        new LinkedList<>().add(new PendingOperation());
        new HashMap<>();
        ObjectState.AbstractBuilder<?> builder = newStateBuilder(className);
        if (objectId == null) {
            if (isPersistable()) {
                AtomicReference<CurrentUserHolder> currentUserHolderRef = registryHolder.currentUserHolderRef;
                if (currentUserHolderRef.get() == null) {
                    CurrentUserHolder currentUserHolder = new CurrentUserHolder();
                    // Installs a single shared holder without locking. The loop ends once this
                    // thread's compareAndSet wins or another thread has already stored one.
                    while (!currentUserHolderRef.compareAndSet(null, currentUserHolder) && currentUserHolderRef.get() == null) {
                    }
                }
                currentUserHolderRef.get().getClass();
            }
            builder.setComplete(true);
        } else {
            // The offline marker leaves the object without an ID, but it is still marked
            // incomplete like any object created with an ID.
            if (!objectId.equals("*** Offline Object ***")) {
                builder.setObjectId(objectId);
            }
            builder.setComplete(false);
        }
        builder.build();
        Object parseDefault = com.parse.b.a_4;
    }

    public static class ObjectState {
        public final String className;
        public final String objectId;
        public final long createdAt;
        public final long updatedAt;
        public final Map<String, Object> serverData;
        public final boolean isComplete;

        public static abstract class AbstractBuilder<T extends AbstractBuilder> {
            public String objectId;
            public final String className;
            public long createdAt = -1;
            public long updatedAt = -1;
            public final HashMap serverData = new HashMap();
            public boolean isComplete;

            public AbstractBuilder(String className) {
                this.className = className;
            }

            public final void setObjectId(String objectId) {
                this.objectId = objectId;
                self();
            }

            public final T setComplete(boolean isComplete) {
                this.isComplete = isComplete;
                return self();
            }

            public abstract <S extends ObjectState> S build();

            public abstract T self();
        }

        /**
         * Copies the builder's fields. serverData is copied into an unmodifiable map, so later
         * builder changes do not reach a built state.
         */
        public ObjectState(AbstractBuilder<?> abstractBuilder) {
            this.className = abstractBuilder.className;
            this.objectId = abstractBuilder.objectId;
            long created = abstractBuilder.createdAt;
            this.createdAt = created;
            long updated = abstractBuilder.updatedAt;
            // A non-positive updatedAt falls back to createdAt. With the builder defaults of -1
            // and -1, both end as -1.
            this.updatedAt = updated > 0 ? updated : created;
            this.serverData = Collections.unmodifiableMap(new HashMap(abstractBuilder.serverData));
            this.isComplete = abstractBuilder.isComplete;
        }

        @Override
        public final String toString() {
            // Locale.US keeps the numeric formatting the same on every device.
            return String.format(Locale.US, "%s@%s[className=%s, objectId=%s, createdAt=%d, updatedAt=%d, isComplete=%s, serverData=%s]", getClass().getName(), Integer.toHexString(hashCode()), this.className, this.objectId, Long.valueOf(this.createdAt), Long.valueOf(this.updatedAt), Boolean.valueOf(this.isComplete), this.serverData);
        }

        public static final class DefaultBuilder extends AbstractBuilder {
            public DefaultBuilder(String className) {
                super(className);
            }

            @Override
            public final AbstractBuilder self() {
                return this;
            }

            @Override
            public final ObjectState build() {
                return new ObjectState(this);
            }
        }
    }
}
