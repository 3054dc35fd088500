/*
 * Supplies StrengthsWheelViewModel instances for dependency injection. Each call to get pulls a
 * StrengthWheelRepository from the stored provider and passes it to a new view model, so every
 * call yields a fresh instance.
 */
package com.mc.mastercoachclient.ui.wheel;

import com.mc.mastercoachclient.repository.StrengthWheelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrengthsWheelViewModel_Factory implements Factory<StrengthsWheelViewModel> {
  private final Provider<StrengthWheelRepository> strengthWheelRepositoryProvider;

  public StrengthsWheelViewModel_Factory(
      Provider<StrengthWheelRepository> strengthWheelRepositoryProvider) {
    this.strengthWheelRepositoryProvider = strengthWheelRepositoryProvider;
  }

  @Override
  public StrengthsWheelViewModel get() {
    return new StrengthsWheelViewModel(strengthWheelRepositoryProvider.get());
  }

  public static StrengthsWheelViewModel_Factory create(
      Provider<StrengthWheelRepository> strengthWheelRepositoryProvider) {
    return new StrengthsWheelViewModel_Factory(strengthWheelRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without going through a
   * provider.
   */
  public static StrengthsWheelViewModel newStrengthsWheelViewModel(
      StrengthWheelRepository strengthWheelRepository) {
    return new StrengthsWheelViewModel(strengthWheelRepository);
  }
}
