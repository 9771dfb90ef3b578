/*
 * Holds a kind selector plus four captured values and, when run, acts on kind. Kind 0 creates a
 * JsBridgeHandler through the no-argument constructor of the stored class and passes it the
 * dispatcher's webContainer and a JsAction built from the action name and data. Kind 1 forwards
 * the fields to EMChatManager.c, and every other kind forwards them to EMGroupManager.b. The
 * meaning of each field depends on kind, so the constructor's argument order must match the case
 * that will run.
 */
package unnamed;

import com.rennovik.core.web.jsbridge.JsAction;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMGroupManager;

import java.util.Map;

public final class ActionRunnable implements Runnable{
    public final int kind;
    public final Object receiver;
    public final Object arg;
    public final String name;
    public final Object extra;

    /**
     * This constructor always sets kind 0, so run takes the reflective handler path.
     */
    public ActionRunnable(Class handlerClass, WebJsDispatcher dispatcher, String action, Map data) {
        this.kind = 0;
        this.receiver = handlerClass;
        this.arg = dispatcher;
        this.name = action;
        this.extra = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Class handlerClass = (Class) this.receiver;
                WebJsDispatcher dispatcher = (WebJsDispatcher) this.arg;
                String action = this.name;
                Map data = (Map) this.extra;
                // Any reflective or handler failure is caught and printed, so run never throws on
                // this path. Failures include a class without a public no-argument constructor or
                // an exception thrown inside handle.
                try {
                    ((JsBridgeHandler) handlerClass.getConstructor(new Class[0]).newInstance(new Object[0])).handle(dispatcher.webContainer, new JsAction(action, data), null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                EMChatManager.c((EMChatManager) this.receiver, this.name, (String) this.arg, (EMCallBack) this.extra);
                return;
            // Any kind other than 0 and 1 lands here, so receiver, arg and extra must then hold an
            // EMGroupManager, an EMValueCallBack and a String, or the casts throw
            // ClassCastException.
            default:
                EMGroupManager.b((EMGroupManager) this.receiver, (EMValueCallBack) this.arg, this.name, (String) this.extra);
                return;
        }
    }

    /**
     * Lets callers choose kind, which selects case 1 or the default case in run.
     */
    public ActionRunnable(Object receiver, String name, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.name = name;
        this.arg = arg;
        this.extra = extra;
    }
}
