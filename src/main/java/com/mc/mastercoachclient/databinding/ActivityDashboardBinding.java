/*
 * Holds the dashboard screen's views: the included toolbar binding, a RecyclerView for the list
 * and an empty-state TextView. The constructor stores them and registers the toolbar binding as
 * contained by this one.
 */
package com.mc.mastercoachclient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      RecyclerView rvListItem,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // From here on, the toolbar's rebind requests go through this binding.
    setContainedBinding(this.layoutToolbar);
    this.rvListItem = rvListItem;
    this.tvEmpty = tvEmpty;
  }
}
