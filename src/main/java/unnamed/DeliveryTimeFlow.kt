package unnamed

class DeliveryTimeFlow(private val upstream: StateFlowWrapper) : CollectableFlow {
  override suspend fun collect(collector: FlowCollector) {
    // Each collect starts a fresh upstream collection through a new mapper.
    upstream.collect(DeliveryTimeMapper(collector))
  }
}
