/*
 * Routes IPC intents to a bundle reader chosen by class name. Readers are registered up front
 * under their class names. An intent names its reader in the leb_ipc_processor_name extra and
 * carries the data in the leb_ipc_bundle extra. A reader that is not yet registered is loaded by
 * name and cached on first use. The reader's result is returned, or null for missing input or any
 * failure.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class IpcProcessorDispatcher {
    /**
     * Keys are fully qualified class names; values are BundleReader instances reused across
     * dispatches.
     */
    public final HashMap processors;

    public IpcProcessorDispatcher() {
        this.processors = new HashMap<>();
        // Keys are class names, so for each reader class only the instance listed last stays in
        // the map: the value reader built with 0, and the extra, field and entry readers built
        // with 1, which leaves four entries.
        List linkedList = new LinkedList(Arrays.asList(new BundleReader[]{new BundleValueReader(1), new BundleValueReader(0), new BundleExtraReader(0), new BundleEntryReader(0), new BundleFieldReader(0), new BundleExtraReader(1), new BundleFieldReader(1), new BundleEntryReader(1)}));
        for (BundleReader bundleReader : (List<BundleReader>) linkedList) {
            this.processors.put(bundleReader.getClass().getName(), bundleReader);
        }
    }

    public final Object dispatch(Intent intent) {
        if (intent == null) {
            return null;
        }
        String stringExtra = intent.getStringExtra("leb_ipc_processor_name");
        Bundle bundleExtra = intent.getBundleExtra("leb_ipc_bundle");
        // A null or empty name, or a missing bundle, yields null without touching the map.
        if (stringExtra != null && stringExtra.length() != 0 && bundleExtra != null) {
            // Unknown processors are created by class name on first use
            if (!this.processors.containsKey(stringExtra)) {
                try {
                    // Passing false loads the class without running its static initialisers;
                    // isAssignableFrom then limits instantiation to BundleReader types.
                    Class<?> processorClass = Class.forName(stringExtra, false, IpcProcessorDispatcher.class.getClassLoader());
                    if (BundleReader.class.isAssignableFrom(processorClass)) {
                        // newInstance needs an accessible no-argument constructor. If loading or
                        // construction throws, the name stays unregistered, so the attempt repeats
                        // on the next intent with that name.
                        this.processors.put(stringExtra, (BundleReader) processorClass.newInstance());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            BundleReader bundleReader = (BundleReader) this.processors.get(stringExtra);
            if (bundleReader == null) {
                return null;
            }
            try {
                // Exceptions thrown by the reader are printed and turned into a null result.
                return bundleReader.read(bundleExtra);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Holds the shared dispatcher, created by JVM class initialisation the first time
     * SingletonHolder is used.
     */
    public static final class SingletonHolder {
        public static final IpcProcessorDispatcher INSTANCE = new IpcProcessorDispatcher();
    }
}
