/*
 * Dagger Factory for ForgotPasswordViewModel. Each call to get takes a PasswordRepository from the
 * provider and builds a new view model with it, so every call returns a fresh instance.
 */
package com.mc.mastercoachclient.ui.password;

import com.mc.mastercoachclient.repository.PasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<PasswordRepository> passwordRepositoryProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newForgotPasswordViewModel(passwordRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<PasswordRepository> passwordRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(passwordRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository, without going through a provider.
   */
  public static ForgotPasswordViewModel newForgotPasswordViewModel(PasswordRepository passwordRepository) {
    return new ForgotPasswordViewModel(passwordRepository);
  }
}
