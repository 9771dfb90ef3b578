/*
 * Posts an "AppOpened" analytics event as a task continuation. It takes the previous task's result
 * as a String and fetches the event client from the shared registry. It then builds a JSON body
 * with the current time under "at" and, when the logger's target holds one, the push hash.
 */
package unnamed;

import android.net.Uri;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppOpenedEventCommand implements TaskContinuation {
    public final DelegatingLogger pushInfo;

    public AppOpenedEventCommand(DelegatingLogger delegatingLogger) {
        this.pushInfo = delegatingLogger;
    }

    @Override
    public final Object continueWith(CommandContext task) throws Exception {
        Object result = task.getResult();
        // The previous result must be a String or null, since any other type fails this cast with
        // a ClassCastException.
        String str = (String)result;

        AtomicReference<EventClient> atomicReference = RegistryHolder.DEFAULT.secondRef;
        // The registry must hold an event client before this continuation runs.
        if ( atomicReference.get() == null ) {
            com.parse.b.b();
            throw null;
        }
        EventClient eventClient = atomicReference.get();

        Object target = this.pushInfo.target;
        String pushHash = (String)target;

        int i = EventRequest.VERSION;
        // Uri.encode keeps the event name safe inside the path, so "AppOpened" gives
        // "events/AppOpened".
        String format = String.format("events/%s", Uri.encode("AppOpened"));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("at", ObjectDisallowingParser.INSTANCE.format(new Date()));
            // Without a push hash the body carries only "at".
            if ( pushHash != null ) {
                jSONObject.put("push_hash", pushHash);
            }
        }
        catch ( JSONException e16 ) {
            // JSONObject.put throws a checked exception, so it is rethrown here unchecked.
            throw new RuntimeException(e16);
        }
        new EventRequest(format, jSONObject, str);
        throw null;
    }
}
