/*
 * Supplies GoalViewModel instances for Dagger. get() builds a new view model on every call, using
 * whatever GoalRepository the provider returns at that moment, while the static newGoalViewModel
 * builds one from a repository already in hand. Both go through the package-private constructor,
 * so they rely on this class sharing GoalViewModel's package.
 */
package com.mc.mastercoachclient.ui.goal;

import com.mc.mastercoachclient.repository.GoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalViewModel_Factory implements Factory<GoalViewModel> {
  private final Provider<GoalRepository> goalRepositoryProvider;

  public GoalViewModel_Factory(Provider<GoalRepository> goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public GoalViewModel get() {
    return new GoalViewModel(goalRepositoryProvider.get());
  }

  public static GoalViewModel_Factory create(Provider<GoalRepository> goalRepositoryProvider) {
    return new GoalViewModel_Factory(goalRepositoryProvider);
  }

  public static GoalViewModel newGoalViewModel(GoalRepository goalRepository) {
    return new GoalViewModel(goalRepository);
  }
}
