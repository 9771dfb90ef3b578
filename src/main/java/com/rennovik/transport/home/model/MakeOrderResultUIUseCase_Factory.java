/*
 * Dagger provider that builds a new MakeOrderResultUIUseCase on every get call, pulling a Fragment
 * and a FragmentActivity from the two injected providers at that moment. The static create wraps
 * providers into a factory, while newInstance builds the use case directly from ready values.
 */
package com.rennovik.transport.home.model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class MakeOrderResultUIUseCase_Factory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public MakeOrderResultUIUseCase_Factory(Provider<Fragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MakeOrderResultUIUseCase get() {
    return newInstance(fragmentProvider.get(), activityProvider.get());
  }

  public static MakeOrderResultUIUseCase_Factory create(Provider<Fragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider) {
    return new MakeOrderResultUIUseCase_Factory(fragmentProvider, activityProvider);
  }

  public static MakeOrderResultUIUseCase newInstance(Fragment fragment, FragmentActivity activity) {
    return new MakeOrderResultUIUseCase(fragment, activity);
  }
}
