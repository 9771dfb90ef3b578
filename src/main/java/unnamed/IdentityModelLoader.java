/*
 * Loads a model by handing back the model itself. The loader accepts every model and pairs it with
 * an ObjectKey over the model and a fetcher that delivers the same object as local data. The
 * Factory ignores the registry and returns the one shared loader.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static final class Factory<Model> implements Converter<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated
        public Factory() {
        }

        @Override
        @NonNull
        public final ModelLoader<Model, Model> convert(ModelLoaderRegistry registry) {
            // The single untyped instance is cast to each requested Model type, since the loader
            // keeps no per-type state.
            return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
        }
    }

    public static final class IdentityDataFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public IdentityDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        @NonNull
        public final Class<Model> a() {
            // The reported data class is the model's runtime class.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public final void b() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void d(@NonNull LoadRequest priority, @NonNull DataFetcher.a<? super Model> callback) {
            // The model goes to the callback straight away on the calling thread, with no loading
            // step.
            callback.f(this.model);
        }

        @Override
        @NonNull
        public final DataSource e() {
            return DataSource.LOCAL;
        }
    }

    @Deprecated
    public IdentityModelLoader() {
    }

    @Override
    public final boolean a(@NonNull Model model) {
        return true;
    }

    @Override
    public final ModelLoader.a<Model> b(@NonNull Model model, int width, int height, @NonNull LoadOptions options) {
        return new ModelLoader.a<>(new ObjectKey(model), new IdentityDataFetcher(model));
    }
}
