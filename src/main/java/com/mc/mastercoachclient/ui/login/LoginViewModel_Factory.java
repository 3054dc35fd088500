/*
 * Supplies LoginViewModel instances for Dagger. get() pulls a LoginRepository, SPUtils and
 * ChatRepository from their providers on every call and passes them in that order to the
 * package-private constructor; create wraps three providers into a new factory, and
 * newLoginViewModel builds a view model from instances already in hand. Because the constructor
 * reads and then clears the first-run flag through SPUtils, only the first construction that finds
 * the flag set reads it as true, and view models built after that read false.
 */
package com.mc.mastercoachclient.ui.login;

import com.mc.mastercoachclient.repository.ChatRepository;
import com.mc.mastercoachclient.repository.LoginRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public LoginViewModel_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Argument order must match the constructor: login repository, then SPUtils, then chat
    // repository.
    return new LoginViewModel(loginRepositoryProvider.get(), spUtilsProvider.get(), chatRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    // Only keeps the providers; a view model is built later, when get() is called.
    return new LoginViewModel_Factory(loginRepositoryProvider, spUtilsProvider, chatRepositoryProvider);
  }

  public static LoginViewModel newLoginViewModel(LoginRepository loginRepository, SPUtils spUtils,
      ChatRepository chatRepository) {
    return new LoginViewModel(loginRepository, spUtils, chatRepository);
  }
}
