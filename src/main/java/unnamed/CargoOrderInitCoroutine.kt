/*
 * Coroutine body that watches the fragment's view-model UI state and moves the car-type pager
 * whenever the car type or sub type changes. create and invoke build a fresh instance bound to the
 * caller's continuation and start it. invokeSuspend is a two-step state machine keyed on label.
 * Step 0 filters the state flow and starts collecting it into CarTypeScrollCollector. Step 1
 * handles the resume after that collection ends, which rethrows any failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

@DebugMetadata(className = "com.rennovik.transport.home.fragment.CargoOrderFragment\$initObserver\$2", sourceFile = "CargoOrderFragment.kt", lineNumbers = [395], methodName = "invokeSuspend")
internal class CargoOrderInitCoroutine(
    @JvmField val fragment: CargoOrderFragment,
    completion: Continuation<in CargoOrderInitCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not started, and 1 means waiting on the collection. Any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    // Treats two states as equal while neither the car type nor its sub type changed
    object CarTypeChangeComparator : Lambda<Boolean>(2), Function2<CargoOrderUiModel, CargoOrderUiModel, Boolean> {
        override fun invoke(old: CargoOrderUiModel, new: CargoOrderUiModel): Boolean {
            return old.currentCarType == new.currentCarType && old.currentCarSubType == new.currentCarSubType
        }
    }

    /**
     * The scope value is ignored. Only the fragment is carried over to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CargoOrderInitCoroutine(fragment, completion as Continuation<CargoOrderInitCoroutine>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as CargoOrderInitCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Resume path: reached when the suspended collection finishes or fails.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val f = fragment
            // The comparator drops states that differ only in other fields. The first state always
            // passes.
            val flow = f.viewModel.uiState.distinctUntilChanged(CarTypeChangeComparator)
            val collector = CarTypeScrollCollector(f)
            // Set before collection starts, so a later resume is handled as step 1.
            label = 1
            val collectFlow: suspend () -> Unit = { flow.collect(collector) }
            // If collection suspends, the marker is returned and the result comes back through
            // invokeSuspend with label 1. Otherwise execution falls through to Unit.
            if (collectFlow.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    class CarTypeScrollCollector(@JvmField val fragment: CargoOrderFragment) : FlowCollector<CargoOrderUiModel> {
        override suspend fun emit(value: CargoOrderUiModel) {
            // A state with no current car type is skipped.
            val currentCarType = value.currentCarType ?: return
            // Example: carTypes [A, B, C] with current C gives index 2, so the pager jumps to page
            // 2 without animation. A type not in the list gives -1 and leaves the pager alone.
            val ordinal = fragment.viewModel.carTypes.value.indexOf(currentCarType)
            if (ordinal >= 0) {
                // When the binding is null, for example after the view is gone, nothing moves.
                fragment.binding?.vpCarType?.setCurrentItem(ordinal, false)
            }
        }
    }
}
