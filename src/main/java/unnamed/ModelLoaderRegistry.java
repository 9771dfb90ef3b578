/*
 * Keeps loader factories in registration order and builds ModelLoader instances for a requested
 * model and data class. A factory's convert receives this registry, so building one loader may
 * look up others; activeEntries holds the entries being built so that a nested lookup skips them
 * instead of recursing forever. An entry matches when its registered classes are the same as, or
 * supertypes of, the requested ones; register and the three lookup methods are synchronized.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ModelLoaderRegistry {
    /**
     * Registration order is lookup order; register appends at the end.
     */
    public final ArrayList entries;
    public final Marker2 marker;
    public final Pools.Pool<List<Throwable>> pool;
    public static final EmptyModelLoader emptyFactory = new EmptyModelLoader();
    /**
     * Entries whose factory is running; nested lookups from the same thread re-enter the
     * synchronized methods and see this set.
     */
    public final HashSet activeEntries = new HashSet();
    public static final Marker2 placeholder = new Marker2();

    public static final class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final Converter<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> cls, @NonNull Class<Data> cls2, @NonNull Converter<? extends Model, ? extends Data> converter) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = converter;
        }
    }

    public ModelLoaderRegistry(@NonNull Pools2.ListPool listPool) {
        Marker2 defaultMarker = placeholder;
        this.entries = new ArrayList();
        this.pool = listPool;
        this.marker = defaultMarker;
    }

    public final synchronized <Model, Data> void register(@NonNull Class<Model> cls, @NonNull Class<Data> cls2, @NonNull Converter<? extends Model, ? extends Data> converter) {
        Entry entry = new Entry(cls, cls2, converter);
        ArrayList arrayList = this.entries;
        arrayList.add(arrayList.size(), entry);
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(@NonNull Entry<?, ?> entry) {
        ModelLoader convert = entry.factory.convert(this);
        Checks.checkNotNull(convert);
        return convert;
    }

    @NonNull
    public final synchronized <Model, Data> ModelLoader<Model, Data> getLoadersFor(@NonNull Class<Model> cls, @NonNull Class<Data> cls2) {
        try {
            ArrayList arrayList = new ArrayList();
            // set when an entry was skipped because it is already being built
            boolean skippedActive = false;
            for (Iterator it = this.entries.iterator(); it.hasNext();) {
                Entry entry = (Entry) it.next();
                if (this.activeEntries.contains(entry)) {
                    skippedActive = true;
                } else if (entry.modelClass.isAssignableFrom(cls) && entry.dataClass.isAssignableFrom(cls2)) {
                    this.activeEntries.add(entry);
                    arrayList.add(build(entry));
                    this.activeEntries.remove(entry);
                }
            }
            // Two or more matches become one CompositeModelLoader that shares the pool.
            if (arrayList.size() > 1) {
                Marker2 marker = this.marker;
                Pools.Pool pool = this.pool;
                marker.getClass();
                ModelLoader loader = new CompositeModelLoader(arrayList, pool);
                return loader;
            } else if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            } else if (skippedActive) {
                return (ModelLoader<Model, Data>) emptyFactory;
            } else {
                throw new LoaderRegistry.NoLoaderException(cls, cls2);
            }
        } catch (Throwable th) {
            // Clearing on failure keeps an entry whose factory threw from being skipped by every
            // later lookup.
            this.activeEntries.clear();
            throw th;
        }
    }

    @NonNull
    public final synchronized ArrayList getDataClasses(@NonNull Class cls) {
        ArrayList arrayList = new ArrayList();
        for (Entry entry : (ArrayList<Entry>) this.entries) {
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    @NonNull
    public final synchronized ArrayList getLoadersForModel(@NonNull Class cls) {
        try {
            ArrayList arrayList = new ArrayList();
            for (Entry entry : (ArrayList<Entry>) this.entries) {
                if (!this.activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(cls)) {
                    this.activeEntries.add(entry);
                    ModelLoader loader = entry.factory.convert(this);
                    Checks.checkNotNull(loader);
                    arrayList.add(loader);
                    this.activeEntries.remove(entry);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            this.activeEntries.clear();
            throw th;
        }
    }

    public static final class Marker2 {
    }

    /**
     * a answers false for every object and b returns null.
     */
    public static final class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public final boolean a(@NonNull Object obj) {
            return false;
        }

        @Override
        @Nullable
        public final ModelLoader.a<Object> b(@NonNull Object obj, int i, int i2, @NonNull LoadOptions loadOptions) {
            return null;
        }
    }
}
