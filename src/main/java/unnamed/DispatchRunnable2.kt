/*
 * Runs one of several unrelated deferred tasks, chosen by the integer receiver. block and
 * dispatcher carry that task's inputs as untyped values and are cast inside run. The cases report
 * a fragment strict-mode violation, forward split info to a consumer, enable offline push, post a
 * loaded result, filter chat rooms, resize a pager to its measured content, attach a router
 * lifecycle observer, or hand contacts to a presenter. Each receiver code must be paired with
 * values of the types its branch casts to, or run throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.MutableLiveData
import androidx.core.util.Consumer
import androidx.window.embedding.SplitInfo
import com.rennovik.core.chat.section.search.SearchChatRoomActivity
import com.rennovik.transport.home.fragment.CarTypeFragment
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.didi.drouter.router.ResultAgent
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.modules.contact.presenter.EaseContactPresenterImpl
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog

class DispatchRunnable2(
    private val receiver: Int,
    private val block: Any?,
    private val dispatcher: Any?,
) : Runnable {
    /**
     * Builds the chat-room search task: receiver 4, with the query as block and the activity as
     * dispatcher.
     */
    constructor (
        activity: SearchChatRoomActivity,
        block: String,
    ) : this(4, block, activity)

    override fun run() {
        when (receiver) {
            0 -> {
                val fragmentName = block as String
                val violation = dispatcher as Violation
                // Logs the violation and then throws it out of run, so it propagates on whichever
                // thread runs this.
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }

            1 -> {
                val wrapper = block as Consumer<List<SplitInfo>>
                val updatedSplitInfo = dispatcher as List<SplitInfo>
                wrapper.accept(updatedSplitInfo)
            }
            2 -> {
                val observer = dispatcher as BlockingObserverBase<MutableLiveData<Boolean>>
                // On success, onSuccess gets a LiveData already holding true. A HyphenateException
                // is passed instead to onError with its code and description.
                try {
                    EMClient.getInstance().pushManager().enableOfflinePush()
                    observer.onSuccess(MutableLiveData(true))
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                    observer.onError(e.errorCode, e.description)
                }
            }
            3 -> {
                val context = (block as TaskCallback).loader
                val result = dispatcher
                try {
                    context.javaClass
                } catch (e: Exception) {
                    EMLog.e("NetworkBoundResource", "save call result failed: $e")
                }
                // The result is wrapped as a success and sent with postValue, which may be called
                // off the main thread.
                context.liveData.postValue(ChatDialogData.success(result))
            }
            4 -> {
                val query = block as String
                val activity = dispatcher as SearchChatRoomActivity
                // Rebuilds searchResults from scratch. A room matches when its name or id contains
                // the query, case-sensitively: query "ab" matches id "xaby" but not "AB".
                activity.searchResults.clear()
                for (data in activity.chatRooms) {
                    if (data.name.contains(query) || data.id.contains(query)) {
                        activity.searchResults.add(data)
                    }
                }
                // The list refresh goes through runOnUiThread, because views may only be touched
                // on the UI thread.
                activity.runOnUiThread(DeferredAction(activity, 4))
            }
            5 -> {
                val layout = block as LinearLayoutCompat
                val fragment = dispatcher as CarTypeFragment
                // Measures the layout exactly at its current width and with unbounded height,
                // which yields the height its content needs.
                layout.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        layout.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                (fragment.parentFragment as? CargoOrderFragment)?.run {
                    val targetHeight = layout.measuredHeight
                    // The pager height changes only when it differs from the measured height. This
                    // happens only if the parent is a CargoOrderFragment with a non-null binding.
                    binding?.run { vpCarType.takeIf { it.height != targetHeight } }?.apply {
                        updateLayoutParams {
                            height = targetHeight
                        }
                    }
                }
            }
            6 -> {
                val agent = block as ResultAgent
                val request = dispatcher as DRouterRequest
                request.lifecycle.addObserver(agent.f)
            }
            else -> {
                // Any other receiver code lands here. contacts may be null and is passed on as is.
                val presenter = block as EaseContactPresenterImpl
                val contacts: List<EaseUser>? = dispatcher as List<EaseUser>?
                EaseContactPresenterImpl.e(presenter, contacts)
            }
        }
    }
}
