package com.rennovik.transport.shipper.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/** The assisted factory of PushWorker that AppComponent hands to the Hilt worker factory. */
public interface PushWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
}
