package unnamed;

import com.rennovik.core.web.jsbridge.JsAction;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMGroupManager;

import java.util.Map;

/**
 * Runs one of three actions picked by kind. The fields mean different things per kind, and run
 * casts them to match.
 */
public final class ActionRunnable implements Runnable{
    public final int kind;
    public final Object receiver;
    public final Object arg;
    public final String name;
    public final Object extra;

    public ActionRunnable(Class clazz, WebJsDispatcher webJsDispatcher, String str, Map map) {
        this.kind = 0;
        this.receiver = clazz;
        this.arg = webJsDispatcher;
        this.name = str;
        this.extra = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Class clazz = (Class) this.receiver;
                WebJsDispatcher dispatcher = (WebJsDispatcher) this.arg;
                String str = this.name;
                Map map = (Map) this.extra;
                try {
                    Class cls = clazz;
                    ((JsBridgeHandler) cls.getConstructor(new Class[0]).newInstance(new Object[0])).handle(dispatcher.webContainer, new JsAction(str, map), null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                EMChatManager.c((EMChatManager) this.receiver, this.name, (String) this.arg, (EMCallBack) this.extra);
                return;
            // Any kind other than 0 and 1 takes this group branch.
            default:
                EMGroupManager.b((EMGroupManager) this.receiver, (EMValueCallBack) this.arg, this.name, (String) this.extra);
                return;
        }
    }

    /**
     * The argument types must match what run casts for the given kind, or run throws
     * ClassCastException.
     */
    public ActionRunnable(Object obj, String str, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.receiver = obj;
        this.name = str;
        this.arg = obj3;
        this.extra = obj4;
    }
}
