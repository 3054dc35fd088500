/*
 * Supplies DashboardViewModel for injection. get pulls a repository from the provider and
 * constructs a fresh view model. newDashboardViewModel does the same from a repository already in
 * hand.
 */
package com.mc.mastercoachclient.ui.dashboard;

import com.mc.mastercoachclient.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DashboardViewModel with a repository taken from the provider on each get call.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // No instance is kept here, so repeated calls return distinct view models, each with the
    // repository the provider gives at that moment.
    return new DashboardViewModel(dashboardRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardViewModel_Factory(dashboardRepositoryProvider);
  }

  public static DashboardViewModel newDashboardViewModel(DashboardRepository dashboardRepository) {
    return new DashboardViewModel(dashboardRepository);
  }
}
