/*
 * Finds or creates a headless fragment on an activity and returns the immersion-bar object stored
 * on it, so repeated calls for one activity reuse one instance. getImmersionBar handles support
 * FragmentActivity and platform activities on two parallel paths. Fragment transactions are
 * committed asynchronously, so a newly added fragment is also kept in a per-FragmentManager map. A
 * message on the main looper clears that entry once the transaction has had a chance to run.
 * handleMessage is the only place entries leave the maps.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.RequestBarManagerFragment;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;

import java.util.HashMap;

public final class ImmersionBarManager implements Handler.Callback {

    /**
     * Holder idiom: the singleton is built on first access to Holder, and JVM class initialization
     * makes that thread-safe.
     */
    public static final class Holder {
        public static final ImmersionBarManager INSTANCE = new ImmersionBarManager();
    }
    /**
     * Prefix of every tag: the class name of com.gyf.immersionbar.a followed by a dot.
     */
    public final String TAG_PREFIX = com.gyf.immersionbar.a.class.getName().concat(".");

    /**
     * Covers the gap between commit and the moment the fragment can be found by tag. Without it, a
     * second call in that window would add a second fragment.
     */
    public final HashMap<FragmentManager, SupportRequestBarManagerFragment> supportFragmentByManager = new HashMap<>();


    /**
     * Entries keyed by tag; messages 3 and 4 clear them.
     */
    public final HashMap<String, RequestBarManagerFragment> pendingTagRemovals = new HashMap<>();

    public final HashMap<String, SupportRequestBarManagerFragment> pendingSupportTagRemovals = new HashMap<>();
    public final Handler handler;
    private static final int ID_REMOVE_FRAGMENT_MANAGER = 1;
    private static final int ID_REMOVE_SUPPORT_FRAGMENT_MANAGER = 2;
    private static final int ID_REMOVE_TAG_FRAGMENT_MANAGER = 3;
    private static final int ID_REMOVE_SUPPORT_TAG_FRAGMENT_MANAGER = 4;
    public final HashMap<android.app.FragmentManager, RequestBarManagerFragment> fragmentByManager = new HashMap<>();

    public ImmersionBarManager() {
        // Bound to the main looper, so removals run on the UI thread and queue behind the fragment
        // transactions posted there.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final
    boolean handleMessage(Message message) {
        // Returns true for the four known ids, so Handler does no further handling; any other id
        // returns false.
        switch (message.what) {
            case ID_REMOVE_SUPPORT_TAG_FRAGMENT_MANAGER: {
                String str = (String) message.obj;
                pendingSupportTagRemovals.remove(str);
                break;
            }
            case ID_REMOVE_TAG_FRAGMENT_MANAGER: {
                String str = (String) message.obj;
                pendingTagRemovals.remove(str);
                break;
            }
            case ID_REMOVE_SUPPORT_FRAGMENT_MANAGER: {
                FragmentManager fragmentManager = (FragmentManager) message.obj;
                supportFragmentByManager.remove(fragmentManager);
                break;
            }
            case ID_REMOVE_FRAGMENT_MANAGER: {
                android.app.FragmentManager fragmentManager = (android.app.FragmentManager) message.obj;
                fragmentByManager.remove(fragmentManager);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    public final com.gyf.immersionbar.a getImmersionBar(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        // The tag joins the prefix, the activity's class name, its identity hash code and the
        // .tag.notOnly. marker. Different live instances of one activity class therefore normally
        // get different tags.
        StringBuilder append = LogUtils2.builderOf(TAG_PREFIX + activity.getClass().getName()).append(System.identityHashCode(activity));
        append.append(".tag.notOnly.");
        String stringBuilder = append.toString();
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportRequestBarManagerFragment supportRequestBarManagerFragment = (SupportRequestBarManagerFragment) supportFragmentManager.findFragmentByTag(stringBuilder);
            // Lookup order: first a fragment already committed under the tag, then one still
            // pending in the map, and only then a new one.
            if (supportRequestBarManagerFragment == null && (
                    supportRequestBarManagerFragment = supportFragmentByManager.get(supportFragmentManager)) == null) {
                // No fragment carries this activity's tag at this point. Any bar-manager fragment
                // that is untagged or bears the marker therefore belongs to another instance, and
                // it is removed before the new one is added.
                for (Fragment fragment : supportFragmentManager.getFragments()) {
                    if (fragment instanceof SupportRequestBarManagerFragment) {
                        String tag = fragment.getTag();
                        if (tag == null) {
                            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        } else if (tag.contains(".tag.notOnly.")) {
                            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                    }
                }
                SupportRequestBarManagerFragment supportRequestBarManagerFragment1 = new SupportRequestBarManagerFragment();
                supportFragmentByManager.put(supportFragmentManager, supportRequestBarManagerFragment1);
                supportFragmentManager.beginTransaction().add(supportRequestBarManagerFragment1, stringBuilder).commitAllowingStateLoss();
                // The removal message is queued after the commit, so the map entry outlives the
                // pending transaction.
                handler.obtainMessage(ID_REMOVE_SUPPORT_FRAGMENT_MANAGER, supportFragmentManager).sendToTarget();
                supportRequestBarManagerFragment = supportRequestBarManagerFragment1;
            }
            // The bar object is created once per fragment and reused by later calls for the same
            // activity.
            if (supportRequestBarManagerFragment.G == null) {
                supportRequestBarManagerFragment.G = new ImmersionBarImpl(activity);
            }
            return supportRequestBarManagerFragment.G.immersionBar;
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        RequestBarManagerFragment requestBarManagerFragment = (RequestBarManagerFragment) fragmentManager.findFragmentByTag(stringBuilder);
        if (requestBarManagerFragment == null && (
                requestBarManagerFragment = fragmentByManager.get(fragmentManager)) == null) {
            // android.app.FragmentManager.getFragments exists only from API 26, so older devices
            // skip the sweep of stale fragments.
            if (Build.VERSION.SDK_INT >= 26)
                for (android.app.Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment instanceof RequestBarManagerFragment) {
                        String tag = fragment.getTag();
                        if (tag == null) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        } else if (tag.contains(".tag.notOnly.")) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                    }
                }
            RequestBarManagerFragment requestBarManagerFragment1 = new RequestBarManagerFragment();
            fragmentByManager.put(fragmentManager, requestBarManagerFragment1);
            fragmentManager.beginTransaction().add(requestBarManagerFragment1, stringBuilder).commitAllowingStateLoss();
            handler.obtainMessage(ID_REMOVE_FRAGMENT_MANAGER, fragmentManager).sendToTarget();
            requestBarManagerFragment = requestBarManagerFragment1;
        }
        if (requestBarManagerFragment.a == null) {
            requestBarManagerFragment.a = new ImmersionBarImpl(activity);
        }
        return requestBarManagerFragment.a.immersionBar;
    }


}
