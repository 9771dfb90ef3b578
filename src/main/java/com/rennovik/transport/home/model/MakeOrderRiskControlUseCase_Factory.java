/*
 * Dagger provider that creates a fresh MakeOrderRiskControlUseCase for each get call from whatever
 * TransportApi the injected provider returns then; create builds the factory and newInstance
 * builds the use case without a provider.
 */
package com.rennovik.transport.home.model;

import javax.inject.Provider;
import unnamed.TransportApi;

public final class MakeOrderRiskControlUseCase_Factory implements Provider {
  private final Provider<TransportApi> repositoryProvider;

  public MakeOrderRiskControlUseCase_Factory(Provider<TransportApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeOrderRiskControlUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MakeOrderRiskControlUseCase_Factory create(Provider<TransportApi> repositoryProvider) {
    return new MakeOrderRiskControlUseCase_Factory(repositoryProvider);
  }

  public static MakeOrderRiskControlUseCase newInstance(TransportApi repository) {
    return new MakeOrderRiskControlUseCase(repository);
  }
}
