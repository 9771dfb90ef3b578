/*
 * Suspends while collecting the activity's pay result flow, finishing the activity on each
 * non-null result.
 */
package unnamed

import com.rennovik.transport.home.activity.JointOrderPayActivity

suspend fun JointOrderPayActivity.observeFinish() {
    // 观察
    viewModel.payResultLiveData.collect(JointOrderPayFinishCollector(this@observeFinish))
}
