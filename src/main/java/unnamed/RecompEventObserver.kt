/*
 * Suspends while collecting one-more-order recomposition events from the shared event hub. Each
 * event either produces a failure emission or syncs the segment state and then goes to the
 * delegated handler.
 */
package unnamed

import com.rennovik.transport.home.model.HomeModuleCoDeliveryOneMoreOrderRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleRecompositionFailureEvent
import com.rennovik.transport.home.vm.HomeViewModel

/**
 * 重新组合事件观察者（“再来一单”）
 *
 * 行为：
 * - 监听 HomeModuleCoDeliveryOneMoreOrderRecompositionEvent（携带 modulesModel 与 targetModule）。
 * - 若事件 modulesModel 正处于操作模式且包含目标模块 → 更新 segmentsState，委托 handleOneMoreOrderRecomposition 处理该事件。
 * - 否则发出 HomeModuleRecompositionFailureEvent。
 *
 */
private suspend fun HomeViewModel.recompEventObserver() =
    EventFlowHub.flowFor<HomeModuleCoDeliveryOneMoreOrderRecompositionEvent>().collect { event ->
        val isOperating = event.modulesModel.isInOperating

        // The safe call passes a null module id to containsModule when targetModule is missing.
        if (!isOperating || !event.modulesModel.containsModule(event.targetModule?.moduleId)) {

            // The failure event carries only the module name, which is null when targetModule is
            // null.
            recompositionFailureFlow.emit(
                HomeModuleRecompositionFailureEvent(event.targetModule?.moduleName)
            )
        } else {
            // synchronize segments info.
            segmentsState.value = modulesState.value.find { module ->
                module.name == event.modulesModel.orgName
            }

            // segmentsState is assigned before delegating. find yields null when no module name
            // equals orgName.
            handleOneMoreOrderRecomposition(event)
        }
    }
