/*
 * Dagger Factory for ChangePasswordViewModel. Each call to get takes a PasswordRepository from the
 * provider and builds a new view model with it, so every call returns a fresh instance.
 */
package com.mc.mastercoachclient.ui.password;

import com.mc.mastercoachclient.repository.PasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<PasswordRepository> passwordRepositoryProvider;

  public ChangePasswordViewModel_Factory(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newChangePasswordViewModel(passwordRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(passwordRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository, without going through a provider.
   */
  public static ChangePasswordViewModel newChangePasswordViewModel(PasswordRepository passwordRepository) {
    return new ChangePasswordViewModel(passwordRepository);
  }
}
