package unnamed

import com.rennovik.core.root.model.TransportTypeBean

/**
 * A transport type offered when the transport of an order is changed.
 */
typealias OrderDetailItem = TransportTypeBean
